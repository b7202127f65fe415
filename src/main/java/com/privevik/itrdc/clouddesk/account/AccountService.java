/*
 * Keeps the client's account state in a preferences file named ACCOUNT: the token, the last
 * username, saved passwords, stored login data, the remembered user list and the agreement flag.
 * It also builds the RxJava request chains for login, password reset, validation codes and logs.
 * Each request posts to or gets from ServerConfig's server URL, then flatMaps the raw response
 * through a ResponseConverter with a type token. Several of them then pass the result to a mapper
 * that receives this service. Persisted values survive restarts, while the logged-in flag and the
 * last saved login data live only in fields of this instance.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.Observable;
import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.clouddesk.network.YimuHttpGetter;
import com.privevik.itrdc.clouddesk.time.TimeHttpManager;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.mf.utils.PreferenceHelper;
import com.privevik.itrdc.uimiddle.text.StringLookup;
import com.privevik.itrdc.uimiddle.device.Base64Util;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.spice.SpiceBusinessProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class AccountService implements AccountServiceProvider {
    /**
     * Every persisted key below is read and written through this store.
     */
    private PreferenceHelper cache;
    /**
     * 保存最后登录用户名的key
     */
    private final String lastLoginUsernameKey = "ACCOUNT_LAST_LOGIN_USERNAME";
    /**
     * 保存用户信息的key
     */
    private final String userInfoKey = "ACCOUNT_USER_INFO";
    /**
     * 保存密码的key
     */
    private final String loginPwdKey = "ACCOUNT_LOGIN_PWD";
    /**
     * 保存应用用户凭证的key
     */
    private final String tokenKey = "ACCOUNT_TOKEN";
    /**
     * 登陆的地址
     */
    private final String loginPath = "/api/auth/client/login";
    /**
     * 缓存用户名
     */
    private final String loginUsersKey = "ACCOUTN_LOGIN_USER";
    /**
     * 用户协议key
     */
    private final String agreementKey = "AGREE_USER_AGREEMENT";

    private String pendingUsername;


    private String pendingToken;
    /**
     * 登录的用户信息
     */
    private AccountLoginData loginData;

    /**
     * 是否登陆的flag
     */
    private boolean loggedIn;

    public AccountService() {
        // Each instance opens the same ACCOUNT preference file, so separate instances share
        // persisted values but not the in-memory logged-in flag or login data.
        cache = new PreferenceHelper(IncubatorManager.getApplication(), "ACCOUNT");
    }

    @Override
    public String getToken() {
        return cache.getStringOrEmpty(tokenKey);
    }


    @Override
    public void savePassword(String username, String pwd) {
        // A null or empty username is ignored, so no password is ever stored under an empty key.
        if (TextUtils.isEmpty(username)) {
            return;
        }
        HashMap<String, String> loginPwds;

        // The stored value is Base64 of a JSON map from username to password. It is decoded first,
        // and when nothing is stored a new map is started.
        String pwdJson = cache.getStringOrEmpty(loginPwdKey);
        // 解码本地保存的密码信息
        if (!TextUtils.isEmpty(pwdJson)) {
            pwdJson = new String(Base64Util.decode(pwdJson));
        }
        if (TextUtils.isEmpty(pwdJson)) {
            loginPwds = new HashMap<>();
        } else {
            loginPwds = JsonParser.getInstance().fromJsonType(pwdJson, new HashMapRetryTypeToken(this).getType());
        }

        // put replaces any earlier password for the same user, then the whole map is re-encoded
        // and written back; for example, saving b=2 after {a=1} stores {a=1, b=2}.
        loginPwds.put(username, pwd);
        cache.putString(loginPwdKey, Base64Util.encode(JsonParser.getInstance().toJson(loginPwds).getBytes()));
    }

    @Override
    public String getSavedPassword(String username) {
        String json = cache.getStringOrEmpty(loginPwdKey);
        // When nothing is stored, the result is null rather than an empty string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        json = new String(Base64Util.decode(json));
        HashMap<String, String> loginPwds = JsonParser.getInstance().fromJsonType(json, new HashMapTypeToken(this).getType());
        // Also null when the map has no entry for this username.
        return loginPwds.get(username);
    }


    @Override
    public void acceptAgreement() {
        cache.putBoolean(agreementKey, true);
    }

    @Override
    public boolean isLoggedIn() {
        // Only setLoggedIn changes this flag; it starts false and is never persisted.
        return loggedIn;
    }

    @Override
    public AccountLoginData getLoginData() {
        // Stored JSON takes precedence. If it parses to an object, that object is returned;
        // otherwise the in-memory copy set by saveLoginData is returned, which may be null.
        String userInfo = getUserInfoJson();
        if (!TextUtils.isEmpty(userInfo)) {
            AccountLoginData accountLoginData = JsonParser.getInstance().fromJson(userInfo, AccountLoginData.class);
            if (accountLoginData != null) {
                return accountLoginData;
            }
        }

        return loginData;
    }

    @Override
    public Observable requestSecretFreeLogin(String token, String loginUserType) {
        // Starts from the device info map built by RequestHeaders, adds the token and user type,
        // and sends the whole map as a JSON body.
        HashMap<String, String> params = RequestHeaders.buildDeviceInfo();
        params.put("accessToken", token);
        params.put("loginUserType", loginUserType);
        params.put("cityCode", StringLookup.lookup(""));

        String json = JsonParser.getInstance().toJson(params);

        // The response is converted with the retry login type token and then passed to
        // AccountLoginRetryMapper, which receives this service.
        Observable objectObservable = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postBody(ServerConfig.getServerUrl() + "/api/auth/client/secretFreeLogin", RequestBody.create(DeviceUtils.getJsonMediaType(), json), new HashMap<String, String>())
                .flatMap(new ResponseConverter(new AccountLoginRetryTypeToken(this)));
        return objectObservable
                .flatMap(new AccountLoginRetryMapper(this));
    }

    @Override
    public Observable requestLogin(HashMap<String, String> params) {
        // Unlike the other requests, login goes through TimeHttpManager's client as a form post to
        // loginPath, and its converted response is passed to AccountLoginMapper.
        Observable objectObservable = TimeHttpManager.getInstance().getHttpClient().postForm(ServerConfig.getServerUrl() + loginPath, params)
                .flatMap(new ResponseConverter(new AccountLoginTypeToken(this)));
        return objectObservable
                .flatMap(new AccountLoginMapper(this));
    }

    @Override
    public void rememberPassword(String pwd) {
        // The last login username keys both steps: the password is saved under it, and a user
        // record with that name is moved to the front of the remembered list.
        String userName = getLastLoginUsername();
        IncubatorManager.getInstance(AccountServiceProvider.class).savePassword(getLastLoginUsername(), pwd);

        AccountUserData accountUserData = new AccountUserData();
        accountUserData.setUser(userName);

        IncubatorManager.getInstance(AccountServiceProvider.class).saveLoginUser(accountUserData);
    }

    @Override
    public void setToken(String token) {
        cache.putString(tokenKey, token);
    }

    @Override
    public void saveLoginData(AccountLoginData loginData) {
        // 保存json
        String json = JsonParser.getInstance().toJson(loginData);
        // The in-memory copy is kept alongside the JSON so that getLoginData can fall back to it
        // when the stored JSON does not parse.
        this.loginData = loginData;
        cache.putString(userInfoKey, json);
    }

    @Override
    public void removeLoginUser(AccountUserData userData) {
        // A null argument, or a stored list that is empty or does not parse, leaves the store
        // unchanged.
        if (userData == null) {
            return;
        }
        String userListJson = cache.getStringOrEmpty(loginUsersKey);
        List<AccountUserData> userDatas = JsonParser.getInstance().fromJsonType(userListJson, new AccountUserListCacheTypeToken(this).getType());
        if (userDatas == null || userDatas.size() == 0) {
            return;
        }
        AccountUserData existData = null;
        for (AccountUserData data : userDatas) {
            // Users are matched by name and only the first match is removed; a stored entry with a
            // null name would throw here.
            if (data.getUser().equals(userData.getUser())) {
                existData = data;
                break;
            }
        }
        if (existData != null) {
            userDatas.remove(existData);
        }
        cache.putString(loginUsersKey, JsonParser.getInstance().toJson(userDatas));
    }

    @Override
    public void saveLoginUser(AccountUserData accountUserData) {
        // A null record is ignored.
        if (accountUserData == null) {
            return;
        }
        String userListJson = cache.getStringOrEmpty(loginUsersKey);
        List<AccountUserData> userDatas = JsonParser.getInstance().fromJsonType(userListJson, new AccountUserListTypeToken(this).getType());
        // With no stored list, a new one-element list is written.
        if (userDatas == null || userDatas.size() == 0) {
            userDatas = new ArrayList<>();
            userDatas.add(accountUserData);
        } else {
            AccountUserData existData = null;
            for (AccountUserData data : userDatas) {
                if (data.getUser().equals(accountUserData.getUser())) {
                    existData = data;
                    break;
                }
            }
            if (existData != null) {
                // The earlier record with the same name is dropped and the new one is inserted at
                // index 0, so the list stays most-recent-first with one record per name; for
                // example, saving b into [a, b, c] gives [b, a, c].
                userDatas.remove(existData);
            }
            userDatas.add(0, accountUserData);
        }
        cache.putString(loginUsersKey, JsonParser.getInstance().toJson(userDatas));
    }

    @Override
    public Observable requestForgetPasswordCode(HashMap<String, String> params) {
        String json = JsonParser.getInstance().toJson(params);
        // This request and the two other validation-code requests send params as a JSON body with
        // empty extra headers; they differ only in path and response type token.
        Observable objectObservable = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient().postBody(ServerConfig.getServerUrl() + "/api/auth/client/validateCode/forgetPassword",
                RequestBody.create(DeviceUtils.getJsonMediaType(), json), new HashMap<String, String>())
                .flatMap(new ResponseConverter(new ObjectResponseTypeToken(this)));
        return objectObservable;
    }

    @Override
    public Observable requestSendValidateCode(HashMap<String, String> params) {
        String json = JsonParser.getInstance().toJson(params);
        Observable objectObservable = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient().postBody(ServerConfig.getServerUrl() + "/api/auth/client/validateCode/sendValidateCode",
                RequestBody.create(DeviceUtils.getJsonMediaType(), json), new HashMap<String, String>())
                .flatMap(new ResponseConverter(new StringResponseTypeToken(this)));
        return objectObservable;
    }

    @Override
    public Observable requestResetPassword(HashMap<String, String> params) {
        // Password reset is a form post with headers from buildHeaders(false), and its converted
        // response is passed to ObjectResponseMapper.
        Observable objectObservable = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/auth/client/resetPassword", params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new ObjectResponseRetryTypeToken(this)))
                .flatMap(new ObjectResponseMapper(this));
        return objectObservable;
    }

    @Override
    public Observable requestCheckValidateCode(HashMap<String, String> params) {
        String json = JsonParser.getInstance().toJson(params);
        Observable objectObservable = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient().postBody(ServerConfig.getServerUrl() + "/api/auth/client/validateCode/checkValidateCode",
                RequestBody.create(DeviceUtils.getJsonMediaType(), json), new HashMap<String, String>())
                .flatMap(new ResponseConverter(new StringResponseRetryTypeToken(this)));
        return objectObservable;
    }

    @Override
    public Observable requestLogs(HashMap<String, String> params) {
        // Both log queries are GET requests with params and headers from buildHeaders(true), and
        // each is converted by its own type token and mapper.
        Observable objectlistObservable = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient().get(ServerConfig.getServerUrl() + "/api/cdserv/client/getLogs",
                params, RequestHeaders.buildHeaders(true))
                .flatMap(new ResponseConverter(new LogListTypeToken(this)))
                .flatMap(new LogListMapper(this));
        return objectlistObservable;
    }

    @Override
    public Observable requestSearchLogs(HashMap<String, String> params) {
        Observable objectList = IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient().get(ServerConfig.getServerUrl() + "/api/cdserv/client/searchLogs",
                params, RequestHeaders.buildHeaders(true))
                .flatMap(new ResponseConverter(new LogItemsTypeToken(this)))
                .flatMap(new LogItemsMapper(this));
        return objectList;
    }

    @Override
    public void setAutoLogin(boolean isAuto) {

    }

    @Override
    public List<AccountUserData> getLoginUsers() {
        String user = cache.getStringOrEmpty(loginUsersKey);
        // Returns the list maintained by saveLoginUser and removeLoginUser, with the most recently
        // saved user first.
        return JsonParser.getInstance().fromJsonType(user, new AccountUserListRefreshTypeToken(this).getType());
    }

    @Override
    public void setPendingUsername(String pendingUsername) {
        this.pendingUsername = pendingUsername;
    }

    @Override
    public void setPendingToken(String pendingToken) {
        this.pendingToken = pendingToken;
    }

    @Override
    public void setLastLoginUsername(String lastLoginUsername) {
        cache.putString(lastLoginUsernameKey, lastLoginUsername);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        this.loggedIn = isLoggedIn;
    }

    @Override
    public String getUserInfoJson() {
        return cache.getStringOrEmpty(userInfoKey);
    }

    @Override
    public String getLastLoginUsername() {
        return cache.getStringOrEmpty(lastLoginUsernameKey);
    }

    @Override
    public boolean isAgreementAccepted() {
        return cache.getBoolean(agreementKey, false);
    }

    @Override
    public boolean hasLoginSession() {
        // A session exists when the Spice provider holds an access token, or when both the last
        // username and a password saved for it are non-empty. Both values are read through
        // IncubatorManager's AccountServiceProvider instance rather than through this.
        String lastUsername = IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
        String lastUserPwd = IncubatorManager.getInstance(AccountServiceProvider.class).getSavedPassword(lastUsername);
        return !TextUtils.isEmpty(IncubatorManager.getInstance(SpiceBusinessProvider.class).getAccessToken()) ||
                (!TextUtils.isEmpty(lastUsername) && !TextUtils.isEmpty(lastUserPwd));
    }
}
