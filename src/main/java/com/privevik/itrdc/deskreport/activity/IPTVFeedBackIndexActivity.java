/*
 * Runs a fault-report form in one screen: initView wires the fields, spinner and buttons to small
 * listener classes and prefills contact data from the report environment, submit builds the sheet
 * JSON and settles which server addresses to use, and submitSheet posts it to the work-sheet API.
 * The listeners and the Butter Knife binding share state with the activity through package-private
 * fields such as faultSubType, busiAddress and accountPopup. initView must run before submit, and
 * showAccountPopup must run before addressDown, since both depend on fields those calls set.
 */
package com.privevik.itrdc.deskreport.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.bean.ReportUserInfo;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.adapter.BusiAddressAdapter;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fault report form for TV boxes: the fault type comes from a spinner and the success message
 * replaces the form in place. When not logged in, a business address is resolved first.
 */
public class IPTVFeedBackIndexActivity extends BaseUIActivity {

  /**
   * Bound by the generated view binding; its measured width becomes the width of the address
   * popup.
   */
  LinearLayout mllAccount;
  /**
   * Business address row. submit reuses busiAddress only while this row is VISIBLE, and the popup
   * drops down beneath it.
   */
  View mLlBusiAddress;
  TextView mTvBusiAddress;
  View mDividerBusiAddress;
  /**
   * Null until showAccountPopup builds it, so addressDown must not be called before that.
   */
  PopupWindow accountPopup;
  BusiAddressAdapter accountAdapter;
  /**
   * Not assigned in this class; submit uses its platform addresses only when it is non-null and
   * the address row is visible.
   */
  BusiAddressData busiAddress;
  /** type_value entry of the selected fault type. */
  String faultSubType;
  private boolean isLogin;
  private String deskName;
  private Spinner typeSpinner;
  private EditText userName, contactName, contactPhone, contactEmail, reportDesc;

  public static void start(Context context, boolean isLogin, String deskName) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, IPTVFeedBackIndexActivity.class);
    // A context that is not an Activity has no task to start in, so Android needs
    // FLAG_ACTIVITY_NEW_TASK here; a null context has already returned above without starting
    // anything.
    if (!(context instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // These keys must match the ones initIntentData reads back.
    intent.putExtra("isloginPage", isLogin);
    intent.putExtra("deskName", deskName);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_feedback_iptv;
  }

  @Override
  protected void initIntentData() {
    // A missing extra counts as not logged in. deskName may then be null and is passed on to the
    // sheet as it is.
    isLogin = getIntent().getBooleanExtra("isloginPage", false);
    deskName = getIntent().getStringExtra("deskName");
  }

  @Override
  protected int getRefreshVisibility() {
    return View.GONE;
  }

  @Override
  protected void initView() {
    // Runs first so the bound fields exist before any listener set up below can fire.
    ButterKnife.bind(this);
    mTitleBar.setTitle(R.string.report_sucess_title);
    mTitleBar.setMuneItemClickListenter(new IPTVFeedBackIndexTitleListener(this));
    userName = findViewById(R.id.et_username);
    contactName = findViewById(R.id.et_contactname);
    contactPhone = findViewById(R.id.contact_phone);
    contactEmail = findViewById(R.id.contact_email);
    reportDesc = findViewById(R.id.report_desc_et);
    typeSpinner = findViewById(R.id.sp_report_type);
    // The adapter shows the report_type labels, while the type listener receives type_value, the
    // array that faultSubType is filled from.
    typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
        getResources().getStringArray(R.array.report_type)));
    typeSpinner.setOnItemSelectedListener(
        new IPTVFeedBackIndexTypeListener(this, getResources().getStringArray(R.array.type_value)));
    View post = findViewById(R.id.btn_post);
    post.setOnClickListener(new IPTVFeedBackIndexSubmitListener(this, post));
    View close = findViewById(R.id.bt_close);
    close.setOnClickListener(new IPTVFeedBackIndexCloseListener(this, close));
    findViewById(R.id.success_exit).setOnClickListener(new IPTVFeedBackIndexBackListener(this));
    // The environment is fetched from IncubatorManager on each use, here and again in submit and
    // submitSheet, rather than kept in a field.
    ReportBusinessProvider.ReportEnvironment env =
        IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment();
    // As on the phone form: logged-in users skip the login section and get their contact details.
    if (isLogin) {
      findViewById(R.id.login_ll).setVisibility(View.GONE);
      String data = env.getUserInfoJson();
      // Empty or missing JSON skips parsing and yields null, which leaves the contact fields
      // blank.
      ReportUserInfo userInfo = TextUtils.isEmpty(data) ? null
          : JsonParser.getInstance().fromJson(data, ReportUserInfo.class);
      if (userInfo != null) {
        contactPhone.setText(userInfo.getMobilephone());
        contactEmail.setText(userInfo.getEmail());
        contactName.setText(userInfo.getUserName());
      }
    }
    // The account field is prefilled whenever the environment holds an account, whether the user
    // is logged in or not.
    if (!TextUtils.isEmpty(env.getUserAccount())) {
      userName.setText(env.getUserAccount());
    }
  }

  /**
   * The checks and the sheet of FeedBackInputActivity, with the spinner's type and no attachments.
   */
  final void submit() {
    String user = userName.getText().toString();
    // The selected spinner label and faultSubType go in as the type, and attachments are passed as
    // null.
    String json = FeedBackInputActivity.sheetJson(user, String.valueOf(typeSpinner.getSelectedItem()),
        faultSubType, contactPhone.getText().toString(), contactName.getText().toString(),
        contactEmail.getText().toString(), reportDesc.getText().toString(), null, deskName, isLogin);
    // A null JSON stops the submit before the blocking tip is shown.
    if (json == null) {
      return;
    }
    // Blocks once, before a branch is chosen, so all three paths below run under the posting tip,
    // including the address lookup.
    block(getString(R.string.report_post_tips), false);
    ReportBusinessProvider.ReportEnvironment env =
        IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment();
    // When logged in, the sheet is posted at once. Otherwise a visible row with a chosen address
    // first hands its platform addresses to the environment. Failing both, the address is looked
    // up for the typed user on an io thread, and IPTVFeedBackIndexBusiAddressObserver carries the
    // JSON forward on the main thread.
    if (isLogin) {
      submitSheet(json);
    } else if (mLlBusiAddress.getVisibility() == View.VISIBLE && busiAddress != null) {
      env.setPlatformAddresses(busiAddress.getPlatformAddresses());
      submitSheet(json);
    } else {
      env.getBusiAddress(user)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new IPTVFeedBackIndexBusiAddressObserver(this, json));
    }
  }

  /**
   * Posts the work sheet JSON to createWorkSheet with an empty header map.
   */
  final void submitSheet(String json) {
    ReportBusinessProvider.ReportEnvironment env =
        IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment();
    // Posts the JSON to baseUrl plus /api/wsheet/client/createWorkSheet and flat-maps the raw
    // answer through ResponseConverter with the BaseResponse<Object> token. The work runs on
    // ThreadUtils' executor, and IPTVFeedBackIndexSubmitObserver gets the result on the main
    // thread.
    env.getHttpClient()
        .postBody(env.getBaseUrl() + "/api/wsheet/client/createWorkSheet",
            RequestBody.create(DeviceUtils.getJsonMediaType(), json), new HashMap<>())
        .flatMap(new ResponseConverter(new IPTVFeedBackIndexSubmitTypeToken(this)))
        .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new IPTVFeedBackIndexSubmitObserver(this));
  }

  /**
   * Builds the drop-down but does not show it; each call replaces the adapter and the popup with
   * fresh ones filled from dataList.
   */
  final void showAccountPopup(List<BusiAddressData> dataList) {
    accountAdapter = new BusiAddressAdapter(this);
    View topView = LayoutInflater.from(this).inflate(R.layout.popup_account_down, null, false);
    ListView list = topView.findViewById(R.id.ll_account_down);
    list.setAdapter(accountAdapter);
    list.setOnItemClickListener(new IPTVFeedBackIndexAddressItemListener(this));
    accountAdapter.changeList(dataList);
    // The width comes from mllAccount, which is 0 until that view has been laid out. The last
    // argument makes the popup focusable, so it takes key events while it is open.
    accountPopup = new PopupWindow(topView, mllAccount.getWidth(),
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // Outside touches dismiss the popup; older Android versions need the background drawable set
    // next for that dismissal to work.
    accountPopup.setOutsideTouchable(true);
    accountPopup.setBackgroundDrawable(getResources().getDrawable(R.color.white));
  }

  public void addressDown() {
    if (accountPopup.isShowing()) {
      accountPopup.dismiss();
    } else {
      // Shown below the address row, 13 dp lower, converted to pixels for the current screen.
      accountPopup.showAsDropDown(mLlBusiAddress, 0, ScreenUtil.dpToPx(this, 13.0F));
    }
  }

  /**
   * Replaces the form by the success message; its exit button takes the focus.
   */
  final void showSuccessView() {
    findViewById(R.id.report_content).setVisibility(View.GONE);
    findViewById(R.id.success).setVisibility(View.VISIBLE);
    findViewById(R.id.success_exit).requestFocus();
  }

  /**
   * The form loads nothing when it opens and has no refresh, so these hooks stay empty.
   */
  @Override
  protected void getData() {
  }

  @Override
  public void pullRefresh() {
  }

  @Override
  public void dropDownRefresh() {
  }
}
