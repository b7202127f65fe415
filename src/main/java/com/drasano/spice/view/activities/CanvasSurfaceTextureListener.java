/*
 * Keeps the TextureView's SurfaceTexture on the activity, hands a Surface built from it to native
 * code through SpiceCommunicator, and withdraws it when the texture is destroyed. It also keeps
 * the view transparent until frames arrive.
 */
package com.drasano.spice.view.activities;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.drasano.bVNC.SpiceCommunicator;

class CanvasSurfaceTextureListener implements TextureView.SurfaceTextureListener {

    final RemoteCanvasActivity activity;

    CanvasSurfaceTextureListener(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        activity.surfaceTexture = surfaceTexture;
        activity.surface = new Surface(activity.surfaceTexture);
        SpiceCommunicator.NativeSetSurface(activity.displayWidth, activity.surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Surface surface = activity.surface;
        activity.surfaceTexture = null;
        activity.surface = null;
        // Native code is given null before the old Surface is released. Returning true lets the
        // TextureView release the SurfaceTexture itself.
        SpiceCommunicator.NativeSetSurface(activity.displayWidth, null);
        if (surface != null) {
            surface.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        activity.surfaceTexture = surfaceTexture;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Make the hidden texture view visible once it has received a couple of frames
        if (activity.tokenCount >= 2) {
            activity.textureView.setAlpha(1.0f);
            activity.tokenCount = 0;
        }

        // Starting from alpha 0 and tokenCount 0, the first two updates raise the count to 1 and
        // then 2. The third update sets alpha to 1 and resets the count, which then stops growing.
        if (activity.textureView.getAlpha() < 0.01) {
            activity.tokenCount++;
        }
    }
}
