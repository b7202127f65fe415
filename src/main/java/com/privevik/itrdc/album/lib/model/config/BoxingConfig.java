package com.privevik.itrdc.album.lib.model.config;

/**
 * Options of an album pick. AlbumHelper.open takes the mode and the limits itself, so the picker's
 * extras (camera item icon, gif, paging) are accepted and not kept.
 */
public class BoxingConfig {
    public enum Mode {
        MULTI_IMG
    }

    public BoxingConfig(Mode mode) {
    }

    public BoxingConfig needCamera(int cameraRes) {
        return this;
    }

    public BoxingConfig needGif() {
        return this;
    }

    public BoxingConfig needPaging(boolean needPaging) {
        return this;
    }
}
