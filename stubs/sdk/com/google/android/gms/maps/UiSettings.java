// Stand-in for Play services Maps' UiSettings: the map toolbar and gesture switches.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * These flags are only stored; nothing here reads them.
     */
    private boolean mapToolbarEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {}

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

    public boolean isAllGesturesEnabled() { return allGesturesEnabled; }
    public void setAllGesturesEnabled(boolean enabled) { allGesturesEnabled = enabled; }
}
