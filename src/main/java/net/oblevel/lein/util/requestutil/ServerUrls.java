package net.oblevel.lein.util.requestutil;

/**
 * The instance urls are built from baseUrl when a ServerUrls is constructed, so setBaseUrl affects
 * only instances and ApiRequests created later.
 */
public final class ServerUrls {
  public static String baseUrl = "http://server.example/pp/";
  public String termsOfServiceUrl = baseUrl + "app/termsOfService.html";
  public String privacyPolicyUrl = baseUrl + "app/privacyPolicy.html";
  public String proTeamUrl = baseUrl + "app/proTeam.html";
  public String inviteUrl = baseUrl + "wap/index.php?m=a&id=";

  public static void setBaseUrl(String base) {
    baseUrl = base;
  }
}
