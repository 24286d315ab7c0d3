// Stand-in for Play services Maps' SupportMapFragment: shows a plain view and hands out its one GoogleMap once that view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean hasView;

    public SupportMapFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is an empty view with no map drawn in it, unlike Play services, whose fragment
        // renders the map here.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasView = true;
        deliver();
    }

    @Override
    public void onDestroyView() {
        hasView = false;
        super.onDestroyView();
    }

    /** The callback runs on the main thread once the fragment has its view. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (hasView) deliver();
    }

    private void deliver() {
        for (OnMapReadyCallback callback : waiting) handler.post(() -> callback.onMapReady(map));
        if (!waiting.isEmpty()) map.shown();
        waiting.clear();
    }
}
