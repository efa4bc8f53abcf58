/*
 * Turns server JSON replies into beans of the class given to the constructor, using Gson. A bean
 * can come from the whole object, from its data object, or from one key inside data, and a list
 * can come from an array inside data. Every method catches any exception, prints it and returns
 * what it has: null for a single bean, or the items read so far for a list.
 */
package net.oblevel.lein.util.requestutil;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A tool for parsing JSONObject data or JSONArray data to a java bean instance or a list of java bean instance.
 * <br>将JSONObject和JSONArray解析为JavaBean或javaBean对象列表。
 * <p>
 * 使用说明：
 * <br>new JsonBeanParser(JavaBean.class);
 * <br>对于声明了@SerializedName注解的变量，使用服务端约定的字段名，不声明注解时使用服务端返回的字段名
 */
public final class JsonBeanParser<T> {
  private Field[] fields;
  private Class beanClass;
  /**
   * Replaced by each parseBeanList call, so a list returned earlier is not changed by later calls.
   */
  private List<T> beanList;

  /**
   * @param klass the Java bean class.
   */
  public JsonBeanParser(Class klass) {
    beanClass = klass;
    fields = klass.getDeclaredFields();
    beanList = new ArrayList<>();
  }

  /**
   * parse the "data" JSONArray to List<String> of items.
   * <br>解析字符串数组为字符串列表
   */
  public static List<String> parseStringList(String json) {
    List<String> list = new ArrayList<>();
    try {
      JSONObject jsonObject = new JSONObject(json);
      // A missing data key or a non-array data value returns an empty list.
      JSONArray jsonArray = jsonObject.getJSONArray("data");
      for (int i = 0; i < jsonArray.length(); i++) {
        String string = jsonArray.getString(i);
        list.add(string);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return list;
  }

  /**
   * parse JSONObject to a Java bean.
   * <br>解析含key/value对的json返回值到JavaBean
   * <br>example:<br/>
   * userBean = jsonBeanParser.parseBean("{\"id\":1,\"source\":1}");
   */
  public T parseBean(String json) {
    T bean = null;
    try {
      JSONObject jsonObject = new JSONObject(json);
      Gson gson = new Gson();
      // The JSONObject round trip rejects input that is not a JSON object before Gson sees it.
      bean = (T) gson.fromJson(jsonObject.toString(), beanClass);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return bean;
  }

  /**
   * 解析含key/json-form-value对的json返回值到JavaBean的方法.
   * <br>example:<br/>
   * userBean = jsonBeanParser.parseBeanByKey(json, "userInfo");
   * <br/>{"ret":1,"data":{"userInfo":{...}}}
   */
  public T parseBeanByKey(String json, String key) {
    T bean = null;
    try {
      JSONObject jsonObject = new JSONObject(json);
      // Both levels must be objects; e.g. {"ret":1,"data":{"userInfo":{"id":1}}} with key userInfo
      // yields a bean built from {"id":1}.
      JSONObject dataJsonObject = jsonObject.getJSONObject("data");
      JSONObject dataObject = dataJsonObject.getJSONObject(key);
      Gson gson = new Gson();
      bean = (T) gson.fromJson(dataObject.toString(), beanClass);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return bean;
  }

  /**
   * 解析形如{"data":{},"ret":1}的json返回值的方法.
   * <br>example:<br/>
   * userBean = jsonBeanParser.parseDataBean(json);
   */
  public T parseDataBean(String json) {
    T bean = null;
    try {
      JSONObject jsonObject = new JSONObject(json);
      // A missing or non-object data value gives null.
      JSONObject dataObject = jsonObject.getJSONObject("data");
      Gson gson = new Gson();
      bean = (T) gson.fromJson(dataObject.toString(), beanClass);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return bean;
  }

  /**
   * 解析形如{"data":{"users":[{},{},{}],"total":168}}的json返回数据为javabean类型的方法.
   * <br>example:<br/>
   * userList = jsonBeanParser.parseBeanList(json, "users");
   */
  public List<T> parseBeanList(String json, String cat) {
    // Starts empty, so a missing data object or array returns an empty list.
    beanList = new ArrayList<>();
    try {
      JSONObject jsonObject = new JSONObject(json);
      JSONObject dataObject = jsonObject.getJSONObject("data");
      JSONArray chapters = dataObject.getJSONArray(cat);
      Gson gson = new Gson();
      // A bad element stops the loop; beans parsed before it stay in the list.
      for (int i = 0; i < chapters.length(); i++) {
        JSONObject jo = chapters.getJSONObject(i);
        T bean = (T) gson.fromJson(jo.toString(), beanClass);
        beanList.add(bean);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return beanList;
  }
}
