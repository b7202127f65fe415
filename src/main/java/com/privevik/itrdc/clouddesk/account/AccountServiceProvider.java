/*
 * Declares the account service contract that callers reach through IncubatorManager. The request
 * methods return raw RxJava Observables built by the implementation, and the other methods read or
 * write the token, saved passwords, remembered users, stored login data and session flags.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.Observable;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

import java.util.HashMap;
import java.util.List;

public interface AccountServiceProvider extends IBaseBusinessProvider {
    /**
     * Sends the token and user type along with device info; the emitted value depends on the
     * converter and mapper the implementation chains.
     */
    Observable requestSecretFreeLogin(String token, String loginUserType);

    Observable requestLogin(HashMap<String, String> params);

    /**
     * 记住密码
     */
    void rememberPassword(String password);

    /**
     * 设置Token
     */
    void setToken(String token);

    /**
     * 保存登录用户信息，用于本地展现
     *
     * @param accountUserData 登录的用户信息
     */
    void saveLoginUser(AccountUserData accountUserData);

    Observable requestForgetPasswordCode(HashMap<String, String> params);

    void setPendingToken(String pengdingToken);

    void setPendingUsername(String pendingUsername);

    Observable requestSearchLogs(HashMap<String, String> params);

    List<AccountUserData> getLoginUsers();

    Observable requestResetPassword(HashMap<String, String> params);

    Observable requestCheckValidateCode(HashMap<String, String> params);

    Observable requestLogs(HashMap<String, String> params);

    Observable requestSendValidateCode(HashMap<String, String> params);

    void saveLoginData(AccountLoginData accountLoginData);

    void removeLoginUser(AccountUserData accountUserData);

    String getLastLoginUsername();

    String getUserInfoJson();

    AccountLoginData getLoginData();

    void acceptAgreement();

    void setLastLoginUsername(String lastUser);

    boolean isLoggedIn();

    boolean isAgreementAccepted();

    void setLoggedIn(boolean isLoggedIn);

    /**
     * Unlike isLoggedIn, the result is derived from stored credentials and the Spice access token
     * rather than from a flag.
     */
    boolean hasLoginSession();

    void savePassword(String username, String pwd);

    /**
     * Returns null when no password is saved for the user.
     */
    String getSavedPassword(String user);

    void setAutoLogin(boolean isAutoLogin);

    String getToken();

}
