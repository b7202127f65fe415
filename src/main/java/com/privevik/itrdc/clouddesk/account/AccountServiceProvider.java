package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

import java.util.HashMap;
import java.util.List;

public interface AccountServiceProvider extends IBaseBusinessProvider {
    h.h_2 requestSecretFreeLogin(String token, String loginUserType);

    h.h_2 requestLogin(HashMap<String, String> params);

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

    h.h_2 requestForgetPasswordCode(HashMap<String, String> params);

    void setPendingToken(String pengdingToken);

    void setPendingUsername(String pendingUsername);

    h.h_2 requestSearchLogs(HashMap<String, String> params);

    List<AccountUserData> getLoginUsers();

    h.h_2 requestResetPassword(HashMap<String, String> params);

    h.h_2 requestCheckValidateCode(HashMap<String, String> params);

    h.h_2 requestLogs(HashMap<String, String> params);

    h.h_2 requestSendValidateCode(HashMap<String, String> params);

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

    boolean hasLoginSession();

    void savePassword(String username, String pwd);

    String getSavedPassword(String user);

    void setAutoLogin(boolean isAutoLogin);

    String getToken();

}
