package net.oblevel.lein.bean.retrofit;

/**
 * The data of a reply that lists users.
 */
public class UserDataList {
}
