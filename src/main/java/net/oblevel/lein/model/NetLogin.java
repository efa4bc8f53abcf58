/*
 * Holds an account string and a password string. The setters take parameters named account and
 * pass but write login_acc and passwd.
 */
package net.oblevel.lein.model;

public class NetLogin {
    private String login_acc;
    private String passwd;

    public String getLogin_acc(){
        return login_acc;
    }

    public String getPasswd(){
        return passwd;
    }

    public void setLogin_acc(String account){
        login_acc = account;
    }
    public void setPasswd(String pass){
        passwd = pass;
    }

}
