/*
 * Describes one promoted app built from downloaded configuration: banner URL and local file, text,
 * package name, link type and link. Banner and text fields also have optional per-language
 * variants. fromConfigDataManager turns each config map into an entry, gathers keys that extend a
 * label into per-language maps, and drops entries for excluded packages. Banner and text getters
 * try the current language first, then the entry with an empty suffix, then the default value.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AppData {
  /**
   * How the link opens; parsed from the uppercased config "type" value.
   */
  public enum Type {
    MARKET, INVALID
  }

  public static final String BANNER_LABEL = "banner";
  public static final String BANNER_FILEPATH_LABEL = "banner_filepath";
  public static final String TEXT_LABEL = "text";
  public static final String PACKAGE_LABEL = "package";
  public static final String TYPE_LABEL = "type";
  public static final String LINK_LABEL = "link";

  private String bannerUrl;
  private Map bannerUrlPerLanguage = new HashMap();
  private String bannerFilepath;
  private Map bannerFilepathPerLanguage = new HashMap();
  private int id;
  
  private Type type;
  private String link;
  private String packageName;
  private String text;
  private Map textPerLanguage = new HashMap();
  
  public AppData(int id) {
    this.id = id;
  }
  
  public AppData(int id, String bannerUrl, Type type, String link) {
    this.id = id;
    this.bannerUrl = bannerUrl;
    this.type = type;
    this.link = link;
  }
 
  /**
   * Keeps every key that starts with the prefix, keyed by the rest of the key; for prefix "text",
   * keys "text" and "textfr" give entries "" and "fr".
   */
  public static Map createLanguageMap(String property, Map mapData) {
    Map resultMap = new HashMap();
    for(Map.Entry e : (Set<Map.Entry>)mapData.entrySet()) {
      if(((String)e.getKey()).startsWith(property)) {
        resultMap.put(((String)e.getKey()).substring(property.length()), e.getValue());
      }
    }
    return resultMap;
  }
  
  public static List<AppData> fromConfigDataManager(ConfigDataManager configDataManager, Set excludedPackages) {
    List<AppData> result = new ArrayList<AppData>();
    // Ids advance only for kept entries, so results are numbered 0, 1, 2 without gaps; excluded or
    // failed configs use no id.
    int nextId = 0;
    for (Map config : (List<Map>) configDataManager.fromSharedPreferences()) {
      try {
        String banner = (String) config.get(BANNER_LABEL);
        String typeString = (String) config.get(TYPE_LABEL);
        String link = (String) config.get(LINK_LABEL);
        String bannerFile = (String) config.get(BANNER_FILEPATH_LABEL);
        String packageName = (String) config.get(PACKAGE_LABEL);
        String text = (String) config.get(TEXT_LABEL);

        // A null or unrecognised type string throws here, a NullPointerException or an
        // IllegalArgumentException, and the catch below logs it and drops that config.
        AppData appData = new AppData(nextId,
            banner,
            Type.valueOf(typeString.toUpperCase(Locale.US)),
            link);
        
        appData.setDefaultBannerFile(bannerFile);
        appData.setPackageName(packageName);
        appData.setDefaultText(text);
        
        appData.setBannerUrlPerLanguage(createLanguageMap(AppData.BANNER_LABEL, config));
        appData.setTextPerLanguage(createLanguageMap(AppData.TEXT_LABEL, config));
        appData.setBannerFilepathPerLanguage(createLanguageMap(AppData.BANNER_FILEPATH_LABEL, config));
        
        if (!excludedPackages.contains(packageName)) {
          result.add(appData);
          nextId++;
        }
      } catch (Throwable tr) {
        // Catching Throwable stops one bad config, such as a non-String value failing its cast,
        // from ending the loop over the rest.
        Log.e("AppData", "Failed to create downloaded app data", tr);
      }
    }
    
    return result;
  }
  
  /**
   * If LocaleHelper.getCurrentLanguage returns "de" and the map holds only "" and "fr", the ""
   * value is returned; with an empty map the default is returned.
   */
  private String getLocalizedString(Map localizedStrings, String defaultString) {
    String text = (String)localizedStrings.get(LocaleHelper.getCurrentLanguage());
    if(text == null) {
      text = (String)localizedStrings.get("");
    }
    if(text == null) {
      text = defaultString;
    }
    return text;
  }
  
  public Drawable getBannerDrawable(Context context) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // inScaled false decodes the file at its stored pixel size instead of scaling it for screen
    // density.
    options.inScaled = false;
  
    // decodeFile returns null for a missing or undecodable file, so the drawable may wrap no
    // bitmap.
    Bitmap drawableBitmap = BitmapFactory.decodeFile(getBannerFile(), options);
    return new BitmapDrawable(context.getResources(), drawableBitmap );
  }
  
  public String getBannerFile() {
    return getLocalizedString(bannerFilepathPerLanguage, bannerFilepath);
  }
  
  public String getBannerUrl() {
    return getLocalizedString(bannerUrlPerLanguage, bannerUrl);
  }
  
  public int getId() {
    return id;
  }
  
  public String getLink() {
    return link;
  }
  
  public String getPackageName() {
    return packageName;
  }
 
  public String getText(Context context) {
    return getLocalizedString(textPerLanguage, text);
  }
  
  public Type getType() {
    return type;
  }
  
  /**
   * Only the default banner URL, type and link are checked; per-language values, text and package
   * name are not required.
   */
  public boolean isValid() {
    if(bannerUrl != null &&
        type != null && type != Type.INVALID &&
        link != null) {
      return true;
    }
    return false;
  }

  /**
   * This setter and the other map setters store the given map itself, so later changes made by the
   * caller show through.
   */
  public void setBannerFilepathPerLanguage(Map bannerFilepathPerLanguage) {
    this.bannerFilepathPerLanguage = bannerFilepathPerLanguage;
  }

  public void setBannerUrlPerLanguage(Map bannerUrlPerLanguage) {
    this.bannerUrlPerLanguage = bannerUrlPerLanguage;
  }

  public void setDefaultBannerFile(String file) {
    bannerFilepath = file;
  }
  
  public void setDefaultText(String defaultText) {
    text = defaultText;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setTextPerLanguage(Map textPerLanguage) {
    this.textPerLanguage = textPerLanguage;
  }
}
