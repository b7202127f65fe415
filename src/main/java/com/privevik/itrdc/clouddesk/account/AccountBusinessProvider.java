package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

public interface AccountBusinessProvider extends IBaseInjectInterface {
    /**
     * 设置登录认证的Token
     *
     * @param accessToken 设置一个token
     */
    void setToken(String accessToken);
    /**
     * 获取最后一个用户登录的用户名
     *
     * @return 返回用户名
     */
    String getLastLoginUsername();

    /**
     * 获取当前认证的Token
     *
     * @return 返回Token
     */
    String getToken();
}
