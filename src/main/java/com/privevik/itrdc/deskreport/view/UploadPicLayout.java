/*
 * Grid of picture tiles backed by picItems, whose last entry is an add tile. Tapping that tile
 * opens a multi-image album picker, and the host passes the result to onAlbumResult, which uploads
 * the chosen images. UploadCallback then records each path's attachment id in picIds and prepends
 * the pictures. Deleting a tile removes both records, and after each change the listener receives
 * the whole id map.
 */
package com.privevik.itrdc.deskreport.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privevik.itrdc.album.AlbumHelper;
import com.privevik.itrdc.album.lib.model.config.BoxingConfig;
import com.privevik.itrdc.album.lib.model.entity.BaseMedia;
import com.privevik.itrdc.album.lib.model.entity.impl.ImageMedia;
import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.bean.AppInfo;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.upload.MultipartUtils;
import com.privevik.itrdc.mf.network.http.upload.UploadApi;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadPicLayout extends GridView{

    /**
     * Tiles in display order; the add entry of type -1 is kept last because pictures are inserted
     * at index 0.
     */
    List<PicItem> picItems = new ArrayList<>();
    /**
     * Maps each absolute file path to the attachment id returned by the upload, and is passed to
     * the listener as is.
     */
    HashMap<String, Long> picIds = new HashMap<>();
    Context context;
    PicAdapter adapter;
    /**
     * Static, so every instance shares it; it is also the picker's selection limit.
     */
    static int maxCount = 8;
    OnUploadPicListener listener;
    BoxingConfig boxingConfig;

    public UploadPicLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public UploadPicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public UploadPicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with AT_MOST and a very large height makes the grid size itself to all its
        // rows rather than scroll. The shift keeps that size within MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void setOnUploadPicListener(OnUploadPicListener listener) {
        this.listener = listener;
    }

    private void init(){
        View addView = createAddView();
        // The grid starts with only the add entry, so it first shows just the add tile.
        PicItem addPic = new PicItem();
        addPic.setType(-1);
        picItems.add(addPic);
        adapter = new PicAdapter();
        setAdapter(adapter);
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white).needGif().needPaging(false);
    }

    public View createAddView(){
        View addView = View.inflate(context, R.layout.widgets_pic_add_layout, null);
        addView.setOnClickListener(new AddPicClickListener(this));
        return addView;
    }

    public View createPicView(PicItem picItem){
        View view = View.inflate(context, R.layout.widgets_pic_layout, null);
        ImageView img = (ImageView) view.findViewById(R.id.report_img);
        View delete = view.findViewById(R.id.report_delete);
        delete.setOnClickListener(new DeletePicClickListener(this, picItem));
        // Glide loads the local file path into the tile's image.
        Glide.with(context).load(picItem.getPath()).into(img);
        return view;
    }

    /**
     * Opens the picker with request code 11, which onAlbumResult checks, and allows up to maxCount
     * picks.
     */
    public void openAlbum(Activity activity){
        // 打开相册数据选择
        AlbumHelper.open(activity, BoxingConfig.Mode.MULTI_IMG, true, 11, maxCount);
    }

    /**
     * Must be fed from the host Activity's onActivityResult; other request codes and cancelled
     * results are ignored.
     */
    public void onAlbumResult(int requestCode, int resultCode, Intent data){
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                ArrayList<BaseMedia> medias = AlbumHelper.getResult(data);
                AlbumHelper.handleResult(data);
                List<File> files = new ArrayList<>();
                // Free slots: picItems counts the add entry, so 3 pictures give size 4 and left =
                // 8 + 1 - 4 = 5.
                int left = maxCount + 1 - picItems.size();
                for (BaseMedia media: medias) {
                    // Non-image media are skipped without using a slot; once the slots run out,
                    // the rest of the selection is dropped.
                    if (media instanceof ImageMedia) {
                        if (left > 0) {
                            files.add(new File(media.getPath()));
                            left--;
                        }else{
                            break;
                        }
                    }else{
                        continue;
                    }
                }

                // Nothing is uploaded when no image fit.
                if(files.size() != 0){
                    uploadImages(files);
                }
            }
        }
    }

    public void uploadImages(List<File> files){
        // Request fields come from a fresh AppInfo, with numeric values sent as strings.
        AppInfo appInfo = AppInfo.createAppInfo();
        Map<String, String> params = new HashMap<>();
        params.put("operStaff", appInfo.getOperStaff());
        params.put("orgId", appInfo.getOrgId()+"");
        params.put("tenantId", appInfo.getTenantId()+"");
        params.put("timeStamp", appInfo.getTimeStamp()+"");
        params.put("appId", appInfo.getAppId());
        params.put("sign", appInfo.getSign());

        UploadCallback callback = new UploadCallback(this, files);

        // The callback goes to createService and is also the subscriber. All files go in one
        // multipart request under the part name files, typed image/png. The request runs on the io
        // pool and results arrive on the main thread, so the callback can update views.
        UploadApi.createService(callback)
                .upload(IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getBaseUrl() + "/api/wsheet/client/uploadWsheetFile", MultipartUtils.buildParts(files, "image/png", "files"), params)
                .subscribeOn(Schedulers.from(ThreadUtils.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    class PicItem{
        String path;
        private int type;   // 内容：-1添加按钮； 0图片；

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public class PicAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return picItems.size();
        }

        @Override
        public Object getItem(int position) {
            return picItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is built on every call without reusing convertView; the type -1 entry
            // becomes the add tile.
            PicItem picItem = picItems.get(position);
            if(picItem.getType() == -1){
                return createAddView();
            }else{
                return createPicView(picItem);
            }
        }
    }

    public interface OnUploadPicListener{
        /**
         * Receives the layout's own picIds map, not a copy.
         */
        void onPicsChanged(HashMap<String, Long> picIds);
    }
}
