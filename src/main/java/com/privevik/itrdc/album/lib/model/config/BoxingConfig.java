package com.privevik.itrdc.album.lib.model.config;

/**
 * Options of an album pick: the mode and the picker's extras (camera item icon, gif, paging).
 */
public class BoxingConfig {
    public enum Mode {
        MULTI_IMG
    }

    private final Mode mode;
    private int cameraRes;
    private boolean needGif;
    private boolean needPaging = true;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig needGif() {
        this.needGif = true;
        return this;
    }

    public BoxingConfig needPaging(boolean needPaging) {
        this.needPaging = needPaging;
        return this;
    }
}
