// Stand-in for Play services Maps' MapView: a plain view that hands out its one GoogleMap once onCreate has been forwarded.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    /**
     * These do nothing here, while Play services' MapView needs each lifecycle call forwarded to
     * draw the map and release it.
     */
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}

    /** The callback runs on the main thread, after onCreate has been forwarded. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (created) deliver();
    }

    private void deliver() {
        for (OnMapReadyCallback callback : waiting) handler.post(() -> callback.onMapReady(map));
        if (!waiting.isEmpty()) map.shown();
        waiting.clear();
    }
}
