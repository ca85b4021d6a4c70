/*
 * A Cordova plugin that handles two JavaScript actions, plus a set of static helpers that
 * XOR-decode byte arrays into strings; the two action names are built at class load by those
 * helpers. execute compares the incoming action with both names. The first action checks that its
 * first argument string is non-empty and replies OK, or replies with a decoded error message. The
 * second reads the device advertising ID on Cordova's thread pool and answers through the callback
 * later. The static fields flag, tag and stage are shared by every instance and rewritten by
 * execute and by each decoder, so their values depend on call order.
 */
package com.garveto.cordova.analytics.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class CPGoogleAnalyticsAdId extends CordovaPlugin {
  /**
   * flag, tag and stage are static, so all plugin instances and every decoder below share one copy
   * of each; calls on different threads can interleave their writes.
   */
  public static boolean flag;
  public static String tag = "syllogism";
  public static int stage = 3;
  public static byte[] encodedMessage = new byte[]{37, 9, 11, 22, 19, 18, 3, 20, 70, 21, 15, 11, 19, 10, 7, 18, 15, 9, 8, 21, 70, 10, 15, 8, 3, 21, 70, 15, 8, 70, 18, 14, 3, 70, 17, 9, 20, 10, 2, 70, 18, 20, 7, 8, 21, 22, 9, 20, 18, 15, 8, 1};
  public static byte[] encodedShortText = new byte[]{-52, -60, -10, -54, -50, -37, -40, -36, -37, -24, -53, -34, -48, -48, -73, -90};
  public static byte[] encodedTriple = new byte[]{-89, -123, -111};
  public static byte[] encodedMixedText = new byte[]{21, 13, 30, 60, 11, 2, 20, 27, 4, 21, 27, 18, 29, -27, -63, -21, -22, -28, -17, -17, -6, -7, -3, -6, -45, -10, -5, -2, -14, -59, -58};
  public static byte[] encodedPair = new byte[]{-34, -48};
  public static byte[] encodedLongText = new byte[]{-112, -76, -71, -73, -76, -87, -1, -128, -112, -114, -57, -113, -124, -97, -49, -109, -100, -127, -97, -39, -119, -104, -98, 101, 35, 100, 105, 109, 43, 125, 122, 115, 127, 124, 100, 113, 59, 109, 122, 83, 78, 76, 84, 90, 66, 66, 65, 66, 29};
  public static byte[] encodedPhrase = new byte[]{-36, -19, -16, -20, -20, -49, -19, -16, -14, -16, -21, -6, -5, -65, -34, -17, -17, -65, -42, -37, -65, -47, -16, -21, -65, -20, -6, -21};
  public static byte[] encodedWord = new byte[]{92, 90, 76, 91, 121, 72, 91, 72, 68, 90};
  public static byte[] keyAlpha = new byte[]{-17, 127, 82, 71, 90, 53, 119, 120, 60, -25};
  public static byte[] keyBeta = new byte[]{87, 121, 34, -102, 42, -112, -7, -16, -23, -96};
  public static byte[] keyGamma = new byte[]{31, 123, -26, -101, 20, -63, -96, -14, 77, 93};
  public static byte[] keyDelta = new byte[]{-109, 111, 102, 117, -84, -18, -69, 43, -107, 97};
  public static byte[] keyEpsilon = new byte[]{-109, 23, -21, -82, 89, -87, -56, 71, -79, -118};
  public static byte[] keyZeta = new byte[]{46, 30, -11, 72, -2, 101, 36, -87, -66, 9};
  public static byte[] keyEta = new byte[]{-83, -80, 114, 52, 62, 92, 60, -23, -78, 71};
  public static byte[] keyTheta = new byte[]{65, -39, -102, 5, -103, 106, 106, -98, 38, -126};
  public static byte[] keyIota = new byte[]{123, -86, -65, 93, -61, -57, -116, -24, -53, -95};
  public static byte[] keyKappa = new byte[]{51, -115, -69, 36, -58, -107, 65, 93, -92, 14};
  public static byte[] keyLambda = new byte[]{-95, 72, 81, -7, -123, 117, -38, -8, 85, 57};
  // Action names are decoded once, after the fields above are initialized
  public static final String primaryAction = decodeConstantBlob();
  /**
   * Both initializers run decoders that write tag and stage, and tag's initializer has already run
   * by then. Tracing the two calls, tag ends as "", stage ends at 12 (set in decodeSevenBytesAlt's
   * loop) and flag ends false.
   */
  public static final String secondaryAction = decodeSevenBytesAlt();

  /**
   * level and label belong to each instance. After the first primary action, buildResult copies ""
   * into label, so later calls copy "" into tag.
   */
  public int level = 18;
  public String label = "colonel";

  public CPGoogleAnalyticsAdId() {
    super();
  }

  /**
   * Returning false for an unmatched action lets Cordova report it as invalid. Returning true
   * means the callback has been answered, or will be answered later.
   */
  @Override
  public boolean execute(final String action, final JSONArray data, final CallbackContext callbackContext) throws JSONException {
    if (tag.equals("interpolating")) {
      flag = true;
    }
    tag = label;
    PluginResult result = null;
    
    if (primaryAction.equals(action)) {
      tag = label;
      // getString(0) throws JSONException when the array has no element 0. That exception leaves
      // through the throws clause before any result is sent.
      String productJson = data.getString(0);
      // level takes the shared stage value here, and the last step copies level back into stage,
      // so the two values feed each other across calls.
      level = stage;
      result = buildResult(productJson, callbackContext);
    }
    else if (secondaryAction.equals(action)) {
      int currentLevel = level;
      // Only a level above 3 is pushed into stage. For example, if an earlier call to this branch
      // left level at 17, stage becomes 17.
      if(currentLevel > 3) {
        stage = currentLevel;
      }
      // fetchAdvertisingId returns null because the reply comes from a background thread, so the
      // sendPluginResult step below is skipped for this branch.
      result = fetchAdvertisingId(callbackContext);
    }
    else {
      tag = label;
      return false;
    }
    
    if (level <= 7) {
      tag = label;
    }
    
    if(result != null) {
      label = "";
      callbackContext.sendPluginResult(result);
    }
    
    // On the advertising-ID branch, level has just been set to 17, so stage leaves execute as 17.
    stage = level;
    
    return true;
  }
  
  /**
   * Decodes a fixed 8-byte table by XORing every byte with first ^ second ^ third. The byte cast
   * keeps only the low 8 bits of that key: 1, 2 and 4 give key 7, and so would a combined value of
   * 0x107.
   */
  public static String xorDecodeTriple(final int first, final int second, final int third) {
    flag = true;
    int len = 8;
    byte[] e = { -117, -107, -117, -89, -102, -105, -100, -127 };
    tag = "";
    int tKey = first ^ second ^ third;
    tag = "";
    tag = "";
    flag = false;
    int i = 0;
    // The decrement inside the test runs the body exactly as many times as len's starting value.
    // Here 8 gives passes with len at 7 down to 0.
    while ((len = len-(1)) >= 0)
    {
      if(tag.equals("sinister")){tag = "";}
      e[i] = (byte)(e[i]  ^ tKey);
      stage = 0;
      i++;
    }
    tag = "";
  
    try
    {
      stage = 3;
      // new String decodes with the platform default charset. If an exception is thrown, the
      // method returns null instead of a string.
      String result = (new String(e));
      flag = true;
      return result;
    }
    catch (Exception exception)
    {
      tag = "";
      return null;
    }
  }
  
  /**
   * Uses the same scheme as xorDecodeTriple, but over 63 bytes with key first ^ second. The key
   * rises by 2 after each byte, so byte i is XORed with (first ^ second) + 2i, cut to 8 bits.
   */
  public static String xorDecodeMixed(final int first, final int second) {
    flag = false;
    int len = 63;
    byte[] e = { -86, -127, -55, -103, -124, -100, -104, -99, -110, -41, -102, -108, -120, -111, 117, 113, 108, 98, 122, 43, 37, 120, 120, 103, 125, 55, 109, 115, 120, 63, 68, 91, 70, 66, 89, 95, 68, 64, 95, 19, 90, 81, 25, 82, 83, 89, 51, 34, 55, 34, 45, 107, 58, 46, 39, 54, 57, 50, 55, 60, 41, 55, 18 };
    tag = "";
    int tKey = first ^ second;
    tag = "";
    tag = "";
    stage = 2;
    int i = 0;
    while ((len = len-(1)) >= 0)
    {
      flag = true;
      e[i] = (byte)(e[i]  ^ tKey);
      tag = "";
      tKey += (2);
      flag = false;
      i++;
    }
    stage = 0;
  
    try
    {
      if(0>=7){tag = "";}
      String result = (new String(e));
      stage = 17;
      return result;
    }
    catch (Exception exception)
    {
      stage = 17;
      return null;
    }
  }
  
  /**
   * Replies OK with no payload when the string is non-empty. Both null and "" take the error
   * branch, whose message comes from decodeShortBlob. callbackContext is not read here.
   */
  private PluginResult buildResult(final String productJson, final CallbackContext callbackContext) {
    PluginResult result = null;
    stage = level;
    tag = "";
    
    if (productJson != null && productJson.length() > 0) {
      level = stage;
      result = new PluginResult(PluginResult.Status.OK);
    }
    else {
      stage = 6;
      result = new PluginResult(PluginResult.Status.ERROR, decodeShortBlob());
    }
    // tag was set to "" at the top of this method, so this clears label for later calls.
    label = tag;
    return result;
  }

  /**
   * Hands the lookup to Cordova's thread pool and returns null at once. The callback is completed
   * later with the ID on success, or with the exception message on failure.
   */
  private PluginResult fetchAdvertisingId(final CallbackContext callbackContext) {
    if (label.equals("unnerve")) {
      flag = true;
    }
    
    Runnable task = new Runnable() {
      public boolean localFlag = false;
      public int step = 8;
      
      @Override
      public void run() {
        localFlag = true; 
        if(1 != 1){localFlag = true;}
        try {
          localFlag = true;
          // getAdvertisingIdInfo blocks while it queries Google Play services, which is why it
          // runs on a pool thread. Any exception it throws, such as Play services being
          // unavailable, falls to the catch.
          AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(cordova.getActivity());
          localFlag = true;
          callbackContext.success(adInfo.getId());
        }
        catch (Exception e) {
          if(!localFlag){localFlag = false;}
          // Exception.getMessage can be null, in which case the error callback receives a null
          // message.
          callbackContext.error(e.getMessage());
        }
      }
    };
  
    cordova.getThreadPool().execute(task);
    level = 17;
    return null;
  }
  
  /**
   * Works on a copy of x, so the caller's array is unchanged. The key starts at 84 ('T') and grows
   * by 2 per byte, so byte 3 uses 90; at byte 86 the key reaches 256, whose low 8 bits are 0. A
   * null x throws NullPointerException from clone, which sits outside the try.
   */
  public static String xorDecodeRolling(final byte[] x) {
    if(stage != 1){tag = "";}
    byte[] e = x.clone();
    if(tag.equals("algorithmically")){tag = "";}
    int tKey = 'T';
    flag = false;
    int len = e.length;
    stage = 4;
    for (int i = 0; i < len; i++)
    {
      stage = 14;
      e[i] = (byte)(e[i]  ^ tKey);
      tag = "";
      tKey += (2);
    }
    stage = 4;
  
    try
    {
      tag = "";
      String result = (new String(e));
      if(tag.equals("")){tag = "";}
      return result;
    }
    catch (Exception exception)
    {
      stage = 16;
      return null;
    }
  }
  
  /**
   * Uses the same rolling scheme starting at 206: byte 0 uses 206, byte 1 uses 208, and byte 25
   * uses 256, which acts as 0 after the byte cast.
   */
  public static String xorDecodeAlternate(final byte[] x) {
    tag = "Fiercer extradite";
    byte[] e = x.clone();
    if(flag){stage = 7;}
    int tKey = 206;
    tag = "";
    int len = e.length;
    flag = false;
    for (int i = 0; i < len; i++)
    {
      stage = 19;
      e[i] = (byte)(e[i]  ^ tKey);
      if(flag){tag = "";}
      tKey += (2);
    }
    stage = 10;
  
    try
    {
      flag = true;
      String result = (new String(e));
      tag = "";
      return result;
    }
    catch (Exception exception)
    {
      flag = true;
      return null;
    }
  }
  
  /**
   * Decodes its own two-byte table with the constant 0xc1. It takes no input, and the whole body
   * sits inside the try.
   */
  public static String decodeSmallBlob() {
    stage = 13;
    try {
      if (13 != 9) {tag = "";}
      int len = 2;
      byte[] e = {-99, -2};
      stage = 13;
      flag = false;
      flag = true;
      if (13 > 13) {tag = "Figtree lifeboat";}
      int i = 0;
      while ((len = len - 1) >= 0)
      {
        stage = 17;
        e[i] = (byte)(e[i]  ^ 0xc1);
        if (17 <= 12) {tag = "";}
        i++;
      }
      tag = "";
      String result = (new String(e));
      if (tag.equals("hominids")) {flag = false;}
      return result;
    }
    catch (Exception exception)
    {
      stage = 16;
      return null;
    }
  }
  
  /**
   * Unlike the rolling variants, every byte uses the same key 0xc5. The input is cloned first, so
   * x itself is not modified.
   */
  public static String xorDecodeDefault(final byte[] x) {
    if (stage >= 4) {stage = 12;}
    byte[] e = x.clone();
    tag = "";
    flag = true;
    int len = e.length;
    tag = "";
    flag = true;
    int i = 0;
    while ((len = len-(1)) >= 0)
    {
      flag = false;
      e[i] = (byte)(e[i]  ^ 0xc5);
      flag = true;
      i++;
    }
    flag = false;
  
    try
    {
      stage = 11;
      String result = (new String(e));
      if(!flag){flag = false;}
      return result;
    }
    catch (Exception exception)
    {
      flag = false;
      return null;
    }
  }
  
  /**
   * Rolling variant over a copy of x, starting at 182: byte i uses 182 + 2i, so byte 5 uses 192.
   */
  public static String xorDecodeOffset(final byte[] x) {
    tag = "";
    byte[] e = x.clone();
    stage = 2;
    if (flag) {tag = "";}
    int len = e.length;
    tag = "";
    int tKey = 182;
    for (int i = 0; i < len; i++)
    {
      flag = false;
      e[i] = (byte)(e[i]  ^ tKey);
      stage = 8;
      tKey += (2);
    }
    tag = "";
  
    try
    {
      tag = "";
      String result = (new String(e));
      if(tag.equals("disaffiliated")){tag="";}
      return result;
    }
    catch (Exception exception)
    {
      flag = false;
      return null;
    }
  }
  
  /**
   * The rolling key is seeded with first ^ second and rises by 2 per byte. Because clone sits
   * inside the try, a null x is caught and the method returns null rather than throwing.
   */
  public static String xorDecodeKeyed(final int first, final int second, final byte[] x) {
    if (tag.equals("workmanship")) {flag = true;}
    try
    {
      tag = "Tatters uncleanliness";
      byte[] e = x.clone();
      if (tag.equals("")) {stage = 0;}
      int tKey = first ^ second;
      tag = "";
      int len = e.length;
      flag = false;
      for (int i = 0; i < len; i++)
      {
        if (stage <= 1) {tag = "";}
        e[i] = (byte)(e[i]  ^ tKey);
        flag = false;
        tKey += (2);
      }
      stage = 6;
      String result = (new String(e));
      if (stage < 0) {tag = "";}
      return result;
    }
    catch (Exception exception)
    {
      tag = "";
      return null;
    }
  }
  
  /**
   * Decodes a built-in 50-byte table. The loop bound of 50 matches the table length, and the key
   * starts at seed ^ type and rises by 2.
   */
  public static String xorDecodeSeeded(final int seed, final int type) {
    stage = 5;
    byte[] e = { 101, 68, 85, 68, 66, 67, 72, 17, 82, 70, 23, 88, 73, 88, 31, 49, 54, 55, 34, 105, 45, 36, 44, 37, 58, 58, 57, 121, 58, 51, 59, 65, 13, 10, 71, 27, 14, 28, 26, 24, 1, 16, 19, 89, 29, 18, 13, -20, -30, -23 };
    flag = false;
    int tKey = seed ^ type;
    if (5>=19) { tag = "";}
    tag = "";
    for (int i = 0; i < 50; i++)
    {
      if(tag.equals("unpatriotic")){tag = "";}
      e[i] = (byte)(e[i]  ^ tKey);
      tag = "";
      tKey += (2);
    }
    if (!flag) { stage = 6;}
    try
    {
      stage = 0;
      String result = (new String(e));
      if (stage >= 9) {flag = false;}
      return result;
    }
    catch (Exception exception)
    {
      flag = true;
      return null;
    }
  }
  
  /**
   * Applies one fixed key, taken from the int argument and cut to its low 8 bits, to every byte;
   * key 0x1c5 has the same effect as 0xc5. A null x returns null, since the clone is inside the
   * try.
   */
  public static String xorDecodeLong(final int key, final byte[] x) {
    int i = 0;
    flag = false;
    try
    {
      tag = "";
      byte[] e = x.clone();
      tag = "";
      stage = 9;
      int len = e.length;
      tag = "Checkpoints hotspots";
      if (!flag) {tag = "";}
      while ((len = len-(1)) >= 0)
      {
        stage = 10;
        e[i] = (byte)(e[i]  ^ key);
        tag = "";
        i++;
      }
      if (stage >= 5) {tag = "";}
      String result = new String(e);
      stage = 2;
      return result;
    }
    catch (Exception exception)
    {
      tag = "";
      return null;
    }
  }
  
  /**
   * Produces the same string as xorDecodeLong for the same arguments, including null for a null x.
   * Only the shared fields it writes differ.
   */
  public static String xorDecodeCounted(final int key, final byte[] x) {
    tag = "";
    try
    {
      if(stage != 17){flag = true;}
      byte[] e = x.clone();
      stage = 9;
      tag = "";
      int len = e.length;
      stage = 5;
      stage = 18;
      int i = 0;
      while ((len = len-(1)) >= 0)
      {
        flag = true;
        e[i] = (byte)(e[i]  ^ key);
        flag = false;
        i++;
      }
      stage = 9;
      String result = new String(e);
      if (stage == 17) {tag = "";}
      return result;
    }
    catch (Exception exception)
    {
      flag = false;
      return null;
    }
  }
  
  /**
   * A fixed-key decode like xorDecodeLong, except the clone is outside the try. A null x therefore
   * throws NullPointerException to the caller.
   */
  public static String xorDecodeWithKey(final int key, final byte[] x) {
    flag = false;
    byte[] e = x.clone();
    stage = 0;
    stage = 6;
    int len = e.length;
    flag = false;
    for (int i = 0; i < len; i++)
    {
      if(tag.equals("overacting")){flag = false;}
      e[i] = (byte)(e[i]  ^ key);
    }
    flag = false;
  
    try
    {
      stage = 1;
      String result = (new String(e));
      if(tag.equals("extender")){tag = "";}
      return result;
    }
    catch (Exception exception)
    {
      tag = "";
      return null;
    }
  }
  
  /**
   * Fills a 4-byte array element by element, then XORs each byte with 0xc4.
   */
  public static String decodeFourBytes() {
    if (tag.equals("egypt")) {flag = true;}
    try
    {
      flag = true;
      int len = 4;
      byte[] e = new byte[4];
      int i = 0;
      e[0] = -94;
      e[1] = -83;
      e[2] = -88;
      e[3] = -95;
      flag = false;
      flag = false;
      tag = "";
      tag = "";
      while ((len = len-(1)) >= 0)
      {
        flag = true;
        e[i] = (byte)(e[i]  ^ 0xc4);
        tag = "";
        i++;
      }
      stage = 7;
      String s = (new String(e));
      tag = "";
      return s;
    }
    catch (Exception exception)
    {
      flag = true;
      return null;
    }
  }
  
  /**
   * Decodes a 7-byte table with the constant 0x1b; counter a walks indexes 0 to 6.
   */
  public static String decodeSevenBytes() {
    flag = true;
    int len = 7;
    byte[] e = { 107, 114, 120, 111, 110, 105, 126 };
    tag = "";
    tag = "";
    stage = 8;
    tag = "";
    int a = 0;
    while ((len = len-(1)) >= 0)
    {
      if(tag.equals("cadmium")){tag = "";}
      e[a] = (byte)(e[a]  ^ 0x1b);
      stage = 8;
      a++;
    }
    tag = "";
  
    try
    {
      flag = false;
      String result = (new String(e));
      flag = true;
      return result;
    }
    catch (Exception exception)
    {
      stage = 18;
      return null;
    }
  }
  
  /**
   * Supplies the error message buildResult sends when the first argument is empty. Each of its 15
   * bytes is XORed with 15, and var starts at 15 so every byte is covered.
   */
  public static String decodeShortBlob() {
    stage = 18;
    try
    {
      if (tag.equals("hotly")) {tag = "";}
      byte[] bytes = {70, 97, 121, 110, 99, 102, 107, 47, 123, 125, 110, 108, 100, 106, 125};
      tag = "";
      stage = 9;
      stage = 3;
      tag = "Banding bounding";
      int var = 15;
      int i = 0;
      while ((var = var-(1)) >= 0)
      {
        flag = true;
        bytes[i] = (byte)(bytes[i]  ^ 15);
        flag = false;
        i++;
      }
  
      flag = true;
      String result = (new String(bytes));
      flag = true;
      return result;
    }
    catch (Exception exception)
    {
      tag = "";
      return null;
    }
  }
  
  /**
   * Supplies primaryAction at class load. The 22 bytes are XORed with 0xb7, and the loop bound of
   * 22 equals the table length.
   */
  public static String decodeConstantBlob() {
    flag = true;
    byte[] e = {-60, -61, -42, -59, -61, -10, -45, -2, -45, -29, -59, -42, -44, -36, -46, -59, -32, -34, -61, -33, -2, -45};
    if (1 == 0) {tag = "";}
    stage = 12;
    stage = 3;
    for (int i = 0; i < 22; i++)
    {
      if (flag) {flag = false;}
      e[i] = (byte)(e[i]  ^ 0xb7);
    }
    tag = "";
  
    try
    {
      stage = 14;
      String result = (new String(e));
      flag = false;
      return result;
    }
    catch (Exception exception)
    {
      stage = 18;
      return null;
    }
  }
  
  /**
   * Decodes a 14-byte table with a rolling key: first ^ second ^ third, plus 2 for each byte.
   */
  public static String xorDecodeTripleStepped(final int first, final int second, final int third) {
    tag = "";
    byte[] e = {-100, -103, -72, -117, -115, -67, 115, 108, 114, 116, 108, 121, 73, 77};
    if ("".equals("shammed")) {tag = "";}
    int tKey = first ^ second ^ third;
    if (flag) {tag = "";}
    flag = true;
    for (int i = 0; i < 14; i++)
    {
      flag = false;
      e[i] = (byte)(e[i]  ^ tKey);
      stage = 14;
      tKey += (2);
    }
    tag = "";
  
    try
    {
      stage = 2;
      String result = (new String(e));
      if (!flag) {flag = true;}
      return result;
    }
    catch (Exception exception)
    {
      stage = 5;
      return null;
    }
  }
  
  /**
   * Supplies secondaryAction at class load. tKey stays 234 because the loop never changes it, so
   * all 7 bytes share one key.
   */
  public static String decodeSevenBytesAlt() {
    int tKey = 234;
    stage = 8;
    byte[] e = {-115, -113, -98, -85, -114, -93, -114};
    tag = "";
    stage = 3;
    tag = "";
    for (int i = 0; i < 7; i++)
    {
      stage = 12;
      e[i] = (byte)(e[i]  ^ tKey);
    }
    if ("periodic".equals(tag)) {flag = false;}
  
    try
    {
      if (tag.equals("unnerving")) {stage = 11;}
      String result = (new String(e));
      tag = "";
      return result;
    }
    catch (Exception exception)
    {
      tag = "";
      return null;
    }
  }
  
  /**
   * Decodes a 15-byte table with a key that starts at the argument and rises by 2 per byte.
   */
  public static String xorDecodeStepped(final int key) {
    stage = 14;
    int len = 15;
    byte[] e = {63, 31, 14, 18, 22, 85, 25, 22, 15, 93, 25, -18, -10, -21, -29};
    flag = true;
    if (tag.equals("reinvent")) {stage = 9;}
    tag = "";
    tag = "";
    int tKey = key;
    int i = 0;
    while ((len = len-(1)) >= 0)
    {
      stage = 1;
      e[i] = (byte)(e[i]  ^ tKey);
      if (!flag) {flag = false;}
      tKey += (2);
      flag = false;
      i++;
    }
    flag = false;
  
    try
    {
      stage = 6;
      String result = (new String(e));
      stage = 10;
      return result;
    }
    catch (Exception exception)
    {
      if (!flag) {flag = true;}
      return null;
    }
  }
  
  /**
   * Rolling variant over a copy of x, starting at 197. Byte 29 uses 255, and byte 30 uses 257,
   * whose low 8 bits are 1.
   */
  public static String xorDecodeBase(final byte[] x) {
    stage = 9;
    byte[] e = x.clone();
    stage = 11;
    flag = true;
    int len = e.length;
    tag = "";
    int tKey = 197;
    for (int i = 0; i < len; i++)
    {
      stage = 11;
      e[i] = (byte)(e[i]  ^ tKey);
      tag = "";
      tKey += (2);
    }
    stage = 12;
  
    try
    {
      if("duvets".equals(tag)){flag = false;}
      String result = new String(e);
      flag = false;
      return result;
    }
    catch (Exception exception)
    {
      stage = 17;
      return null;
    }
  }
}
