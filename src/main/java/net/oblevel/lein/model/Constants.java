/*
 * String constants for network requests: a base URL and one request path.
 */
package net.oblevel.lein.model;

public class Constants {


    //网络请求
    public static final String BASE_URL = "https://192.168.0.166";

    public static final String REGSITER_LOGIN = "/pp/api/user.php";

}
