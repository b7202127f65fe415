// Stand-in for the China Telecom one-key login SDK, which no Maven registry serves: the result of one
// authorisation (result 0 = success with an access token).
package cn.com.chinatelecom.account.lib.base.entities;

public class AuthResultModel {
    public int result;
    public String accessToken;
}
