package com.privevik.itrdc.album.lib.model.entity;

/**
 * A picked media file, known by its path.
 */
public abstract class BaseMedia {
    protected final String path;

    protected BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
