/*
 * Share screen with three actions: share a picture, share the download link, or copy the link.
 * sharePic and shareLink each open the same bottom dialog with a listener for that kind of share.
 * bindDialogListeners hooks the dialog's buttons to channel listeners that carry the share type.
 * createShareInfo and createDialogShareInfo turn that type into share parameters, with "PIC"
 * meaning an image and anything else a web link. createShareInfo writes an image resource to
 * external storage first.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.account.config.AccountConfig;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.loginshare.ShareHelper;
import com.privevik.itrdc.loginshare.dialog.BottomDialog;
import com.privevik.itrdc.loginshare.share.QQShareParams;
import com.privevik.itrdc.loginshare.share.ShareParams;
import com.privevik.itrdc.loginshare.share.WechatShareParams;
import com.privevik.itrdc.mf.widget.TitleBar;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.ClipboardUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareActivity extends BaseUIActivity {

    /**
     * Text for web shares; shareUrl is also the text copyLink puts on the clipboard.
     */
    private static String shareTitle = "欢迎下载示例应用";
    private static String shareDescription = "三层数据加密，报障数据安全，手机、智能盒子等多终端连接";
    private static String shareUrl = "https://desk.example:8503/html/download/";

    ShareHelper shareHelper;

    @Override
    protected int getContentLayout() {
        return 2131492923;
    }

    @Override
    protected void initIntentData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mTitleBar.setTitle(getString(2131755364));
        // Menu item 1 closes the screen; any other item is ignored.
        mTitleBar.setMuneItemClickListenter(new TitleBar.OnTitleMenuItemClickListener() {
            @Override
            public void onTitleMenuItemClick(int menuItem, View view) {
                switch (menuItem) {
                    case 1:
                        finish();
                        break;
                }
            }
        });
        shareHelper = AccountConfig.INSTANCE.config;//分享工程初始化
    }


    @Override
    protected void getData() {

    }

    @Override
    public void pullRefresh() {

    }

    @Override
    public void dropDownRefresh() {

    }

    @Override
    protected int getRefreshVisibility() {
        return View.GONE;
    }

    /**
     * A null context is ignored; otherwise the screen starts with a plain intent and no extras.
     */
    public static void startActivity(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(2131296589)
    public void sharePic() {
        // Same dialog setup as shareLink; only the listener differs, so both flows use one layout,
        // dim level and tag.
        BottomDialog bottomDialog = BottomDialog.newInstance(getSupportFragmentManager());
        bottomDialog.setDialogListener(new SharePicDialogListener(this));
        bottomDialog.setLayoutRes(2131492958);//自定义布局
        bottomDialog.setDimAmount(0.6f);//对话框弹出后的背景透明度
        bottomDialog.setTag("BottomDialog");//设置TAG
        bottomDialog.show();//显示dialog
    }


    @OnClick(2131296588)
    public void shareLink() {
        BottomDialog bottomDialog = BottomDialog.newInstance(getSupportFragmentManager());
        bottomDialog.setDialogListener(new ShareLinkDialogListener(this));
        bottomDialog.setLayoutRes(2131492958);//自定义布局
        bottomDialog.setDimAmount(0.6f);//对话框弹出后的背景透明度
        bottomDialog.setTag("BottomDialog");//设置TAG
        bottomDialog.show();//显示dialog
    }


    /**
     * Decodes the image resource resId and writes it as a full-quality JPEG to a fixed file name
     * in the root of external storage, overwriting it on every call. Write errors are printed and
     * swallowed. The method then returns the file path if the file exists, and otherwise shows a
     * toast and returns null. Existence is the only test applied to the result.
     */
    private String saveResourceToFile(int resId){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        File appDir = new File(Environment.getExternalStorageDirectory(), "cloud_desc_img.jpg");
        FileOutputStream   fos = null;
        try {
            fos = new FileOutputStream(appDir);

            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The bitmap is recycled after the write attempt, whether or not the write succeeded.
        bitmap.recycle();
        if (!appDir.exists()){
            ToastUtils.showMessage("picture not exists");
            return null;
        }

        return appDir.getPath();

    }

    /**
     * "PIC" builds a local-image share from the saved file. Any other type, including null, builds
     * a web share that also carries the saved image path. The file is rewritten on each call, and
     * a null path is passed on if saving failed.
     */
    final ShareParams createShareInfo(String type){
        if ("PIC".equals(type)) {
            return QQShareParams.buildLocalImageShare( saveResourceToFile(2131231065),
                    PermissionService.getAppName());
        }

        return QQShareParams.buildWebShare(
                shareTitle,
                shareUrl,
                saveResourceToFile(2131231065),
                shareDescription,
                PermissionService.getAppName());
    }



    /**
     * 复制地址至剪切板
     */
    @OnClick(2131296563)
    public void copyLink() {
        // The clipboard is read back, and the confirmation toast appears only if it holds exactly
        // shareUrl.
        ClipboardUtils.copyText(this, shareUrl);
        if (shareUrl.equals(ClipboardUtils.getText(this))) {
            ToastUtils.showMessage(2131755366);
        }
    }


    /**
     * Three channel views get listeners carrying the share type and the dialog, and the fourth
     * gets ShareDialogDismissListener. The root must contain all four ids, because findViewById
     * returns null for a missing one and the call on it throws.
     */
    final void bindDialogListeners(Dialog dialog, View root, final String type) {
        root.findViewById(2131296731).setOnClickListener(new ShareToChannelClickListener(this, type, dialog));

        root.findViewById(2131296732).setOnClickListener(new ShareChannelClickListener(this, type, dialog));

        root.findViewById(2131296733).setOnClickListener(new ShareLinkChannelClickListener(this, type, dialog));

        root.findViewById(2131296352).setOnClickListener(new ShareDialogDismissListener(this, dialog));
    }



    /**
     * cycleShare is passed through to both builders. "PIC" shares the image resource; any other
     * type shares shareUrl as a web page with the title, the description and a second resource id.
     */
    final ShareParams createDialogShareInfo(boolean cycleShare,final String type) {
        if ("PIC".equals(type)) {
            return WechatShareParams.buildWechatImage(cycleShare, 2131231065);
        }

        return WechatShareParams.buildWechatWeb(cycleShare, shareUrl, 2131623948,
                shareTitle, shareDescription);
    }

}
