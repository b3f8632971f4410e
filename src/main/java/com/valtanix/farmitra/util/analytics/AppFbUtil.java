/*
 * Groups the string names used for analytics events and event parameters into two nested holders,
 * Event and Param. Each holder is a singleton with a private constructor. Some constants are
 * public and some private, and every constant, private or public, has a getter that returns the
 * same string.
 */
package com.valtanix.farmitra.util.analytics;

/**
 * Analytics constants.
 */
public final class AppFbUtil {
  /**
   * Holds analytics event names and parameter keys as fixed strings. Java callers reach them through
   * the getters on each nested INSTANCE; the public ones are read statically from Kotlin.
   */
  public static final AppFbUtil INSTANCE = new AppFbUtil();
  /**
   * Private, so the single INSTANCE is the only outer object.
   */
  private AppFbUtil() {}

  /**
   * Event names as literal strings; several constant names differ from their values (for example
   * REG_ACCESS holds Register_Page), so match logged events by the string, not by the field name.
   */
  public static final class Event {
    public static final Event INSTANCE = new Event();
    private Event() {}
    private static final String APP_ACCESS = "App_Accessed";
    private static final String REG_ACCESS = "Register_Page";
    public static final String REG_LOCATION_REQ = "Loc_Perm_Request";
    public static final String REG_LOCATION_ALLOW = "Loc_Perm_Allowed";
    public static final String REG_LOCATION_DENY = "Loc_Perm_Denied";
    private static final String REG_GENERATE_OTP = "Generate_OTP";
    private static final String REG_RE_GENERATE_OTP = "Re_Generate_OTP";
    private static final String REG_SUCCESS = "Register_Successful";
    private static final String OTP_ACCESS = "OTP_Page";
    public static final String Home_ACCESS = "Home_Page";
    public static final String Home_Rating = "App_RateUs";
    public static final String Home_Share = "App_Share";

    public String getAPP_ACCESS() {
      return APP_ACCESS;
    }

    public String getREG_ACCESS() {
      return REG_ACCESS;
    }

    public String getREG_LOCATION_REQ() {
      return REG_LOCATION_REQ;
    }

    public String getREG_LOCATION_ALLOW() {
      return REG_LOCATION_ALLOW;
    }

    public String getREG_LOCATION_DENY() {
      return REG_LOCATION_DENY;
    }

    public String getREG_GENERATE_OTP() {
      return REG_GENERATE_OTP;
    }

    public String getREG_RE_GENERATE_OTP() {
      return REG_RE_GENERATE_OTP;
    }

    public String getREG_SUCCESS() {
      return REG_SUCCESS;
    }

    public String getOTP_ACCESS() {
      return OTP_ACCESS;
    }

    public String getHome_ACCESS() {
      return Home_ACCESS;
    }
    public String getHome_Rating() {
      return Home_Rating;
    }

    public String getHome_Share() {
      return Home_Share;
    }
  }

  /**
   * Parameter keys; here each key string equals its constant's name.
   */
  public static final class Param {
    public static final Param INSTANCE = new Param();
    private Param() {}
    public static final String STATE = "STATE";
    public static final String APP_VERSION = "APP_VERSION";

    public String getSTATE() {
      return STATE;
    }

    public String getAPP_VERSION() {
      return APP_VERSION;
    }
  }
}
