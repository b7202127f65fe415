/*
 * Collects a fault report and posts it as a work sheet: account, fault type and subtype, contact
 * phone, name and email, description, and attachment ids. initView finds the views and then fills
 * them from intent and environment data, so initIntentData must already have set isLogin. On
 * submit, sheetJson validates the input and builds the JSON. A logged-in user posts at once.
 * Otherwise a business address is taken from the visible picker, or fetched for the typed account,
 * before posting. Helper listener classes hold this activity and call back into
 * showFaultTypeDialog, submit, postReport and initAccountPopup, which are package-visible for that
 * reason.
 */
package com.privevik.itrdc.deskreport.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.bean.AppInfo;
import com.privevik.itrdc.deskreport.bean.CreateSheetRequestData;
import com.privevik.itrdc.deskreport.bean.FileInfo;
import com.privevik.itrdc.deskreport.bean.ReportUserInfo;
import com.privevik.itrdc.deskreport.bean.WheetInfo;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.deskreport.utils.InputValidator;
import com.privevik.itrdc.deskreport.view.EditTextScrollTouchListener;
import com.privevik.itrdc.deskreport.view.ReportTypeDialog;
import com.privevik.itrdc.deskreport.view.UploadPicLayout;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.adapter.BusiAddressAdapter;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackInputActivity extends BaseUIActivity {

  /**
   * Boxed value of the "isloginPage" extra. It is null until initIntentData runs, and initUserInfo
   * and submit unbox it, so reading it earlier throws.
   */
  private Boolean isLogin;
  // 上传图片的布局
  private UploadPicLayout uploadPicLayout;
  private Button postButton;
  /**
   * Created on the first showFaultTypeDialog call and reused afterwards, so the listener is
   * attached only once.
   */
  private ReportTypeDialog faultTypeDialog;
  /**
   * Parsed from the environment's user info JSON only on the logged-in path. While it is null, the
   * contact fields are not prefilled.
   */
  private ReportUserInfo userInfo;
  private EditText userName, reportDesc;

  private EditText contactName, contactPhone;
  private TextView contactType;
  private EditText contactEmail;
  /**
   * Filled by FeedBackInputActivity_ViewBinding from the layout and set back to null on unbind.
   */
  @BindView(R.id.ll_account)
  LinearLayout mllAccount;
  @BindView(R.id.ll_busi_address)
  View mLlBusiAddress;
  @BindView(R.id.tv_busi_address)
  TextView mTvBusiAddress;
  @BindView(R.id.divider_busi_address)
  View mDividerBusiAddress;
  /**
   * Its text is checked as the fault type and is appended to the account to form the sheet title.
   */
  EditText reportType;
  /**
   * Created only by initAccountPopup. addressDown dereferences it, so that method must have run
   * before the address-down row is clicked.
   */
  PopupWindow accountPopup;
  BusiAddressAdapter accountAdapter;
  /**
   * The address picked from the popup. submit uses it only while mLlBusiAddress is visible.
   */
  BusiAddressData busiAddress;
  TextView numberTips;
  private String deskName;
  /**
   * Must be non-empty for submit to go through. When it is missing, sheetJson shows the same toast
   * as a missing fault type.
   */
  String subTypeId;
  /**
   * Only the values are sent, as attachment ids. The keys stay local. Null means no attachments.
   */
  HashMap<String, Long> attachments;

  /**
   * Sets FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android will not
   * start an activity from such a context without it.
   */
  public static void start(Context context, boolean isLogin,String desktop) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, FeedBackInputActivity.class);
    if (!(context instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("isloginPage", isLogin);
    intent.putExtra("deskName",desktop);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_feedback;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    mTitleBar.setTitle(R.string.report_sucess_title);
    mTitleBar.setMuneItemClickListenter(new FeedBackInputTitleListener(this));
    uploadPicLayout = findViewById(R.id.upload_pic_layout);

    reportType=findViewById(R.id.report_type);
    reportType.setOnClickListener(new FeedBackInputSubmitListener(this));
    reportDesc = findViewById(R.id.report_desc_et);
    // numberTips must be found here, before initDescInput sets its initial text.
    numberTips = findViewById(R.id.number_tips);
    initUploadListener();
    initDescInput();
    // Must run before initContactInfo, because contact fields are filled from the userInfo this
    // call parses. In the reverse order they would stay blank.
    initUserInfo();
    initContactInfo();
    initPostButton();
  }

  @Override
  protected void initIntentData() {
    isLogin = getIntent().getBooleanExtra("isloginPage", false);
    deskName=getIntent().getStringExtra("deskName");
  }

  @Override
  protected int getRefreshVisibility() {
    return View.GONE;
  }

  private void initUploadListener() {
    uploadPicLayout.setOnUploadPicListener(new FeedBackInputUploadListener(this));
  }

  private void initUserInfo() {
    userName = (EditText) findViewById(R.id.et_username);
    // On the logged-in path the division area and login inputs are hidden and the stored user info
    // is parsed. In both paths the account field is prefilled when the environment has one.
    if (isLogin) {
      final View divisionAreaV = findViewById(R.id.division_area);
      divisionAreaV.setVisibility(View.GONE);
      final View loginV = findViewById(R.id.login_ll);
      loginV.setVisibility(View.GONE);
      String data = IncubatorManager.getInstance(ReportBusinessProvider.class)
          .getEnvironment()
          .getUserInfoJson();
      // An empty JSON string leaves userInfo null, so no contact data is prefilled.
      if (!TextUtils.isEmpty(data)) {
        userInfo = JsonParser.getInstance().fromJson(data, ReportUserInfo.class);
      }
    }
    String username = IncubatorManager.getInstance(ReportBusinessProvider.class)
        .getEnvironment()
        .getUserAccount();
    if (!TextUtils.isEmpty(username)) {
      userName.setText(username);
    }
  }

  private void initContactInfo() {
    contactType = (TextView) findViewById(R.id.contact_type);
    contactPhone = (EditText) findViewById(R.id.contact_phone);
    contactName = (EditText) findViewById(R.id.contact_name);
    contactEmail = (EditText) findViewById(R.id.contact_email);
    // Runs only after initUserInfo has tried to parse user info. Without it the fields keep
    // whatever the layout gives them.
    if (userInfo != null) {
      contactPhone.setText(userInfo.getMobilephone());
      contactEmail.setText(userInfo.getEmail());
      contactName.setText(userInfo.getUserName());
    }
  }

  final void showFaultTypeDialog() {
    if (faultTypeDialog == null) {
      faultTypeDialog = new ReportTypeDialog(FeedBackInputActivity.this);
      faultTypeDialog.setOnTypeSelectedListener(new FeedBackInputSelectListener(this));
    }
    faultTypeDialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The upload layout receives every request code and result, so it has to ignore those that are
    // not its album picks.
    uploadPicLayout.onAlbumResult(requestCode, resultCode, data);
  }

  public void initDescInput() {

    // Shows a count of 0 before the first edit. The text watcher added below is attached after
    // this.
    numberTips.setText(getString(R.string.num_tips, 0));
    reportDesc.setOnTouchListener(new EditTextScrollTouchListener(reportDesc));
    reportDesc.addTextChangedListener(new DescTextWatcher(this));
  }

  public void initPostButton() {
    postButton = ((Button) findViewById(R.id.btn_post));
    postButton.setOnClickListener(new FeedBackInputAddressListener(this));
  }

  /**
   * The work sheet JSON of a fault report, also for the TV form. Checks run in order and stop at
   * the first failure with a toast and null. Nothing is sent until all of them pass.
   */
  static String sheetJson(String user, String type, String subTypeId, String phone, String name,
      String email, String desc, Map<String, Long> attachments, String deskName, boolean isLogin) {
    if (TextUtils.isEmpty(user)) {
      ToastUtils.show("用戶名不为空");
      return null;
    }

    if (TextUtils.isEmpty(type)) {
      ToastUtils.show("请选择故障类型");
      return null;
    }

    if (TextUtils.isEmpty(subTypeId)) {
      ToastUtils.show("请选择故障类型");
      return null;
    }
    // An empty phone number fails with the same format toast as a malformed one.
    if (TextUtils.isEmpty(phone) || !InputValidator.isPhone(phone)) {
      ToastUtils.show("电话号码格式不正确");
      return null;
    }

    if (TextUtils.isEmpty(name)) {
      ToastUtils.show("请输入联系人名称");
      return null;
    }

    // Counts UTF-16 chars: a 200-char name passes and a 201-char name fails.
    if (name.length() > 200) {
      ToastUtils.show("联系人长度超过200");
      return null;
    }
    // Email is required as well, so an empty address fails with the format toast.
    if (TextUtils.isEmpty(email) || !InputValidator.isEmail(email)) {
      ToastUtils.show("邮件格式不正确");
      return null;
    }
    if (TextUtils.isEmpty(desc)) {
      ToastUtils.show("请输入故障描述");
      return null;
    }
    CreateSheetRequestData data = new CreateSheetRequestData();
    data.setInfo(AppInfo.createAppInfo());
    WheetInfo info = new WheetInfo();
    info.setContactName(name);
    info.setEmails(email);
    // Account and type are joined with no separator. For example, account "u1" and type "net" give
    // the title "u1net".
    info.setWsheetTitle(user + type);
    List<FileInfo> files = new ArrayList<>();
    // Each map value becomes one FileInfo carrying only that id. A null map gives an empty file
    // list.
    if (attachments != null) {
      for (Map.Entry<String, Long> entry : attachments.entrySet()) {
        FileInfo file = new FileInfo();
        file.setAttachId(entry.getValue());
        files.add(file);
      }
    }
    info.setFileInfo(files);
    // The type id is always 1000. The user's choice is carried only by the subtype id.
    info.setWsheetTypeId(1000);
    info.setWsheetSubTypeId(subTypeId);
    // The IPTV check runs first, so a device that is both IPTV and large-screen is tagged IPTV.
    if (DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
      info.setWsheetSource(DeviceConstants.DEVICE_IPTV);
    } else if (DeviceUtils.isLargeScreen(IncubatorManager.getApplication())) {
      info.setWsheetSource(DeviceConstants.DEVICE_ANDROID_PAD);
    } else {

      info.setWsheetSource(DeviceConstants.DEVICE_ANDROID);
    }
    info.setWsheetDesc(desc);
    info.setMobilePhone(phone);
    info.setEmails(email);
    // With no desk name the sheet targets the user account (object type 0). Otherwise it targets
    // the desk (object type 2).
    if (TextUtils.isEmpty(deskName)){
      info.setWsheetObjType(0);
      info.setWsheetObj(user);
    }else{
      info.setWsheetObjType(2);
      info.setWsheetObj(deskName);
    }

    info.setWsheetLevel(1);
    info.setUserAcount(user);
    // The login state sent with the sheet follows the flag the screen was started with, not a live
    // login check.
    if (isLogin) {
      info.setIsLogin(CreateSheetRequestData.LOGIN_STATE_1);
    } else {
      info.setIsLogin(CreateSheetRequestData.LOGIN_STATE_0);
    }
    info.setClientVersion(
        IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo().appVersion);
    data.setWheetInfo(info);
    return JsonParser.getInstance().toJson(data);
  }

  final void submit() {
    String str = sheetJson(userName.getText().toString(), reportType.getText().toString(), subTypeId,
        contactPhone.getText().toString(), contactName.getText().toString(),
        contactEmail.getText().toString(), reportDesc.getText().toString(), attachments, deskName, isLogin);
    // Null means a check failed and its toast is already shown. Nothing is blocked and no request
    // starts.
    if (str == null) {
      return;
    }
    // The screen is blocked with the posting message before any request, including the address
    // lookup.
    block(getString(R.string.report_post_tips), false);
    if (!isLogin) {
      BusiAddressData address = null;
      // A stored choice counts only while the address row is shown. If the row is hidden, the
      // address is looked up by account, even when a choice exists.
      if (mLlBusiAddress.getVisibility() == View.VISIBLE) {
        address = busiAddress;
      }

      if (address == null) {
        // The lookup runs on the io scheduler. Its result reaches the observer on the main thread
        // together with the already built JSON.
        IncubatorManager.getInstance(ReportBusinessProvider.class)
            .getEnvironment()
            .getBusiAddress(userName.getText().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FeedBackInputBusiAddressObserver(this, str));
      } else {
        // The chosen addresses are stored in the shared environment before postReport runs.
        IncubatorManager.getInstance(ReportBusinessProvider.class)
            .getEnvironment()
            .setPlatformAddresses(address.getPlatformAddresses());
        postReport(str);
      }
    } else {
      postReport(str);
    }
  }

  final void postReport(String jsonBody) {
    // Posts the JSON to the base URL plus /api/wsheet/client/createWorkSheet with an empty header
    // map. The response is converted with the activity's type token, the work runs on the shared
    // executor, and the result is delivered on the main thread.
    IncubatorManager.getInstance(ReportBusinessProvider.class)
        .getEnvironment()
        .getHttpClient()
        .postBody(IncubatorManager.getInstance(ReportBusinessProvider.class)
                .getEnvironment()
                .getBaseUrl()
                + "/api/wsheet/client/createWorkSheet",
            RequestBody.create(DeviceUtils.getJsonMediaType(), jsonBody), new HashMap<>())
        .flatMap(new ResponseConverter(new FeedBackInputSubmitTypeToken(this)))
        .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FeedBackInputSubmitObserver(this));
  }

  /**
   * Builds the address dropdown and fills it with the given list. The popup width is taken from
   * mllAccount at call time, so it is 0 if that row has not been laid out yet.
   */
  final void initAccountPopup(List<BusiAddressData> dataList) {
    accountAdapter = new BusiAddressAdapter(this);
    View topView = LayoutInflater.from(this).inflate(R.layout.popup_account_down, null, false);
    ListView ll_account_down = (ListView) topView.findViewById(R.id.ll_account_down);
    ll_account_down.setAdapter(accountAdapter);
    ll_account_down.setOnItemClickListener(new FeedBackInputAddressItemListener(this));
    accountAdapter.changeList(dataList);

    // 设置 父布局、数据、宽高
    accountPopup = new PopupWindow(topView, mllAccount.getWidth(),
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // Together with the background drawable set below, focusable and outside-touchable let a tap
    // outside the popup close it.
    accountPopup.setFocusable(true);
    accountPopup.setOutsideTouchable(true);
    accountPopup.setBackgroundDrawable(getResources().getDrawable(R.color.white));
  }

  @OnClick(R.id.ll_address_down)
  public void addressDown() {
    // Toggles the popup. The keyboard is hidden before showing, and the list drops 13dp below the
    // address row on IPTV devices and 8dp below elsewhere.
    if (!accountPopup.isShowing()) {
      DeviceUtils.hideKeyboard(this);
      if (DeviceUtils.isIptvDevice(this)) {
        accountPopup.showAsDropDown(mLlBusiAddress, 0, ScreenUtil.dpToPx(this, 13.0F));
      } else {
        accountPopup.showAsDropDown(mLlBusiAddress, 0, ScreenUtil.dpToPx(this, 8.0F));
      }
    } else {
      accountPopup.dismiss();
    }
  }


  @Override  protected void getData() {

  }

  @Override
  public void pullRefresh() {

  }

  @Override
  public void dropDownRefresh() {

  }
}
