// Stand-in for the offline tile source that JMapViewer's Debian build lacks: OSM tiles stored
// under a folder or URL as <zoom>/<x>/<y>.png.
package org.openstreetmap.gui.jmapviewer.tilesources;

public class OfflineOsmTileSource extends AbstractOsmTileSource
{
    public OfflineOsmTileSource(String path, int minZoom, int maxZoom)
    {
        super("Offline", path, "offline");
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public int getMaxZoom()
    {
        return this.maxZoom;
    }
}
