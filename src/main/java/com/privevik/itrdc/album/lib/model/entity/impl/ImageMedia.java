/*
 * A picked image file, known only by its path; adds no state.
 */
package com.privevik.itrdc.album.lib.model.entity.impl;

import com.privevik.itrdc.album.lib.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {
    public ImageMedia(String path) {
        super(path);
    }
}
