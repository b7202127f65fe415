/*
 * Keeps the activity's attachments in step with the upload layout; each change replaces the field
 * with the map passed in, the same reference rather than a copy.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.deskreport.view.UploadPicLayout;

import java.util.HashMap;

class FeedBackInputUploadListener implements UploadPicLayout.OnUploadPicListener {
  final FeedBackInputActivity activity;

  FeedBackInputUploadListener(FeedBackInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPicsChanged(HashMap<String, Long> attachments) {
    activity.attachments = attachments;
  }
}
