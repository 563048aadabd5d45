package com.google.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSizeHolder;
import unnamed.Preconditions;
import unnamed.StringDecoder;

/**
 * Represents a parsed ad load response.
 */
public final class AdResponse {
    
    /**
     * Map of ad size names to {@link AdSize} instances.
     */
    private static final Map sizeMap = Collections.unmodifiableMap(new AdSizeMap());
    
    private final String adUnitId;
    private final String adSize;
    private final List urls;
    private final Integer refreshInterval;
    private final Integer timeoutMillis;
    private final List trackingUrls;
    
    /**
     * Sole constructor.
     */
    private AdResponse(String adUnitId, String adSize, List urls, Integer refreshInterval, Integer timeout, List trackingUrls) {
        
        // there must be an ad unit id.
        Preconditions.checkNotEmpty(adUnitId);
        
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.urls = urls;
        this.refreshInterval = refreshInterval;
        this.timeoutMillis = timeout;
        this.trackingUrls = trackingUrls;
    }
    
    /**
     * Parses an AdResponse from a JSON string.
     */
    public static AdResponse fromJson(String jsonResponse) throws JSONException {
    
      JSONObject json = new JSONObject(jsonResponse);
      
      Integer refreshInterval, timeoutMillis;
      List trackingUrls;
      
      String adUnitId = json.getString(StringDecoder.lookupString(""));
      
      String adSize = null;
      if (json.has(StringDecoder.lookupString(""))) {
        adSize = json.getString(StringDecoder.lookupString(""));
      }
      
      JSONArray urlsJson = json.getJSONArray(StringDecoder.lookupString(""));
      List urls = new ArrayList(urlsJson.length());
      for (int i = 0; i < urlsJson.length(); i++) {
        JSONObject urlJson = urlsJson.getJSONObject(i);
        urls.add(parseUrlGroup(urlJson));
      }
      
      JSONObject extras = json.optJSONObject(StringDecoder.lookupString(""));
      if (extras != null) {
        refreshInterval = extras.has(StringDecoder.lookupString("")) ? extras.getInt(StringDecoder.lookupString("")) : null;
        timeoutMillis = extras.has(StringDecoder.lookupString("")) ? extras.getInt(StringDecoder.lookupString("")) : null;
        
        // parsed but not used
        parseStringList(extras, StringDecoder.lookupString(""));
        
        // parsed but not used
        parseStringList(extras, StringDecoder.lookupString(""));
        
        trackingUrls = parseStringList(extras, StringDecoder.lookupString(""));
      } else {
        trackingUrls = null;
        refreshInterval = timeoutMillis = null;
      }
      
      return new AdResponse(adUnitId, adSize, urls, refreshInterval, timeoutMillis, trackingUrls);
    }
    
    /**
     * Parses data in an HTTP request group and returns it as a {@link HttpRequestSpec}.
     */
    private static HttpRequestSpec parseUrlGroup(JSONObject urlGroupJson) throws JSONException {
      
      String baseUrl = urlGroupJson.getString(StringDecoder.lookupString(""));
      String groupName = urlGroupJson.optString(StringDecoder.lookupString(""), null);
      ArrayList queryStrings;
      
      JSONArray queryStringsJson = urlGroupJson.getJSONArray(StringDecoder.lookupString(""));
      queryStrings = new ArrayList(queryStringsJson.length());
      for (int i = 0; i < queryStringsJson.length(); i++) {
        String queryString = queryStringsJson.getString(i);
        queryStrings.add(queryString);
      }
      
      // parsed but not used
      parseStringList(urlGroupJson, StringDecoder.lookupString(""));
      
      JSONObject extrasJson = urlGroupJson.optJSONObject(StringDecoder.lookupString(""));
      HashMap extras = new HashMap(0);
      
      if (extrasJson != null) {
        extras = new HashMap(extrasJson.length());
        for (Iterator i = extrasJson.keys(); i.hasNext(); ) {
          String key = (String) i.next();
          String value = extrasJson.getString(key);
          extras.put(key, value);
        }
      }
      
      return new HttpRequestSpec(groupName, baseUrl, queryStrings, extras);
    }

    /**
     * Parses a list of JSON strings, or returns <tt>null</tt> if the key has no array.
     */
    private static List parseStringList(JSONObject containerJson, String key) throws JSONException {
      
      JSONArray jsonArray = containerJson.optJSONArray(key);
      List list = null;
      if (jsonArray != null) {
        list = new ArrayList(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
          list.add(jsonArray.getString(i));
        }
      }
      return list;
    }
    
    /**
     * Returns whether the response specifies a refresh interval.
     */
    public final boolean hasRefreshInterval() {
      return refreshInterval != null;
    }
    
    /**
     * Returns whether the response has a timeout.
     */
    public final boolean hasTimeout() {
      return timeoutMillis != null;
    }
    
    /**
     * Returns the timeout, which must not be absent.
     */
    public final int getTimeout() {
      return (int) timeoutMillis;
    }

    /**
     * Returns the id of the ad unit associated with this response.
     */
    public final String getAdUnitId() {
      return adUnitId;
    }
 
    /**
     * Returns the refresh interval. The refresh interval must not be absent.
     */
    public final int getRefreshInterval() {
      return refreshInterval;
    }
    
    /**
     * Returns an ordered {@link List} of {@link HttpRequestSpec} elements indicating the URLs to 
     * load.
     */
    public final List getUrls() {
      return urls;
    }

    /**
     * Returns an ordered {@link List} of {@link String} elements indicating the tracking URLs. 
     */
    public final List getTrackingUrls() {
      return trackingUrls;
    }
    
    /**
     * Returns the {@link AdSizeHolder} specified in the response, or <tt>null</tt> if none or if 
     * the string is not a known size.
     */
    public final AdSizeHolder getAdSize() {
      AdSizeHolder ret;
      if (adSize == null) {
        ret = null;
      } else if (StringDecoder.lookupString("").equals(adSize)) {
        ret = AdSizeHolder.EMPTY;
      } else {
        AdSize adSize = (AdSize) sizeMap.get(this.adSize);
        ret = adSize != null ? AdSizeHolder.of(adSize) : null;
      }
      return ret;
    }
}
