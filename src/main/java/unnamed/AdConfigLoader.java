package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigLoader {

    private WeakReference<Context> contextRef;
    public String appKey;
    public String userHash;
    public Location location;
    private ColorSettings config;
    private List<AdItem> items;
    private double totalWeight;
    private Iterator<AdItem> itemIterator;
    public String locale;
    
    private static long cacheDuration;
    static {
    	cacheDuration = 1800000;
    }

    public AdConfigLoader(
            final WeakReference<Context> context,
            final String appKey) {

        super();
        totalWeight = 0;

        Log.i(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        
        // Save context and app key
        this.contextRef = context;
        this.appKey = appKey;
        
        // Set initial locale
        locale = Locale.getDefault().toString();
        AppLogger.debugLog.debug(StringDecoder.decode("") + locale);        
        
        // Hash the combined id string
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            StringBuffer id = new StringBuffer(StringDecoder.decode(""));
            id.append(StringDecoder.decode(""));
            String idString = id.toString();
            byte[] idBytes = idString.getBytes();
            byte[] hash = digest.digest(idBytes);
            String hashString = DisplayUtils.toHex(hash);
            userHash = hashString;
        } catch (NoSuchAlgorithmException e) {
            userHash = StringDecoder.decode("");
        }
        AppLogger.debugLog.debug(StringDecoder.decode("")
                + userHash);

        Log.i(
                StringDecoder.decode(""), 
                StringDecoder.decode(""));
    }

    // Returns null when reading or closing the stream fails.
    private static String readStream(InputStream stream) {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(stream), 
                8192);
        StringBuilder builder = new StringBuilder();
        String result = null;
        try {
	        String line = null;
	        while ((line = reader.readLine()) != null) {
	        	builder.append(line + "\n");
	        }
	        result = builder.toString();
	    } catch (IOException e) {
	    	Log.e(
	    			StringDecoder.decode(""), 
	    			StringDecoder.decode(""), e);
	    } finally {
	        try {
	            stream.close();
	        } catch (IOException e) {
	            Log.e(
	            		StringDecoder.decode(""), 
	            		StringDecoder.decode(""), e);
	            return null;
	        }
	    }
        return result;
    }
    
    private void parseResponse(String json) {
        try {
            JSONObject result = new JSONObject(json);
            // Parse color settings
            JSONObject settings = result.getJSONObject(StringDecoder.decode(""));
            parseSettings(settings);
            // Parse ad items
            JSONArray objects = result.getJSONArray(StringDecoder.decode(""));
            parseItems(objects);
        } catch (JSONException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);
            
            config = new ColorSettings();
        } catch (NullPointerException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);
            
            config = new ColorSettings();
        }
    }
    
    private void parseSettings(JSONObject settings) {
        ColorSettings colorSettings = new ColorSettings();
        try {
            colorSettings.blurRadius = settings.getInt(StringDecoder.decode(""));
            colorSettings.lineWidth = settings.getInt(StringDecoder.decode(""));
            settings.getInt(StringDecoder.decode(""));
            JSONObject shadow = settings.getJSONObject(StringDecoder.decode(""));
            colorSettings.shadowRed = shadow.getInt(StringDecoder.decode(""));
            colorSettings.shadowGreen = shadow.getInt(StringDecoder.decode(""));
            colorSettings.shadowBlue = shadow.getInt(StringDecoder.decode(""));
            shadow.getInt(StringDecoder.decode(""));
            JSONObject color = settings.getJSONObject(StringDecoder.decode(""));
            colorSettings.colorRed = color.getInt(StringDecoder.decode(""));
            colorSettings.colorGreen = color.getInt(StringDecoder.decode(""));
            colorSettings.colorBlue = color.getInt(StringDecoder.decode(""));
            color.getInt(StringDecoder.decode(""));
        } catch (JSONException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e); 
        }
        this.config = colorSettings;
    }
    
    private void parseItems(JSONArray ads) {
        List<AdItem> list = new ArrayList<AdItem>();
        totalWeight = 0;
        try {
            for (int i = 0; i < ads.length(); i++) {
                JSONObject jsonObject = ads.getJSONObject(i);
                if (jsonObject == null) continue;
                AdItem item = new AdItem();
                item.description  = jsonObject.getString(StringDecoder.decode(""));
                item.type        = jsonObject.getInt(StringDecoder.decode(""));
                item.name        = jsonObject.getString(StringDecoder.decode(""));
                item.weight      = jsonObject.getInt(StringDecoder.decode(""));
                item.priority    = jsonObject.getInt(StringDecoder.decode(""));
                switch(item.type) {
                case 8:
                    JSONObject clickObj = jsonObject.getJSONObject(StringDecoder.decode(""));
                    item.title = clickObj.getString(StringDecoder.decode(""));
                    item.detail = clickObj.getString(StringDecoder.decode(""));
                    break;
                default:
                    item.title = jsonObject.getString(StringDecoder.decode(""));
                }
                totalWeight += item.weight;
                list.add(item);
            }
        } catch (JSONException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);
        }
        java.util.Collections.sort(list);
        this.items = list;
        itemIterator = this.items.iterator();
    }
    
    private AdDetail parseAd(String json) {
        AdDetail ad = new AdDetail();
        try {
            JSONObject result = new JSONObject(json);
            ad.type = result.getInt(StringDecoder.decode(""));
            ad.imageUrl = result.getString(StringDecoder.decode(""));
            ad.label = result.getString(StringDecoder.decode(""));
            ad.description = result.getString(StringDecoder.decode(""));
            try {
                ad.hdImageUrl = result.getString(StringDecoder.decode(""));
            } catch (JSONException e) {
                ad.hdImageUrl = null;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = ((WindowManager) DeviceInfo3.service(contextRef.get(), StringDecoder.decode(""), WindowManager.class)).getDefaultDisplay();
            display.getMetrics(metrics);
            if (metrics.density == 1.5 &&
                ad.type == 1 &&
                ad.hdImageUrl != null &&
                ad.hdImageUrl.length() != 0) {
                ad.drawable = loadDrawable(ad.hdImageUrl);
            } else {
                ad.drawable = loadDrawable(ad.imageUrl);
            }
        } catch (JSONException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);  
            ad = null;
        }
        return ad;
    }
    
    private static Drawable loadDrawable(String url) {
        Drawable image = null;
        try {
            URL productImageUrl = new URL(url);
            image = Drawable.createFromStream((InputStream)productImageUrl.getContent(), StringDecoder.decode("")); 
        } catch (Exception e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);
        }
        return image;
    }
    
    private Location findLocation() {
        Location loc = null;
        if (contextRef == null) return loc;
        Context context = contextRef.get();
        if (context == null) return loc;
        if (context.checkCallingOrSelfPermission(StringDecoder.decode("")) == 
                PackageManager.PERMISSION_GRANTED) {
            LocationManager locManager = 
                (LocationManager) DeviceInfo3.service(context, StringDecoder.decode(""), LocationManager.class);
            loc = locManager.getLastKnownLocation(StringDecoder.decode(""));
        } else if (context.checkCallingOrSelfPermission(StringDecoder.decode("")) == 
                PackageManager.PERMISSION_GRANTED) {
            LocationManager locManager = 
                (LocationManager) DeviceInfo3.service(context, StringDecoder.decode(""), LocationManager.class);
            loc = locManager.getLastKnownLocation(StringDecoder.decode(""));
        }
        
        return loc;
    }

    public final ColorSettings getConfig() {
        if (totalWeight <= 0) {
            Log.i(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""));
            return null;
        }
        return config;
    }
    
    /***
     * Randomly pick an ad item using weights.
     */
    public final AdItem pickWeightedItem() {
        // Choose ad at random
        java.util.Random rand = new java.util.Random();
        double r = rand.nextDouble() * totalWeight;
        double t = 0;
        Iterator<AdItem> iterator = items.iterator();
        AdItem choosen = null;
        while (iterator.hasNext()) {
            choosen = iterator.next();
            t += choosen.weight;
            if (t >= r) {
                return choosen;
            }
        }
        return choosen;
    }

    public final AdItem nextItem() {
        if (itemIterator != null && itemIterator.hasNext()) {
            return itemIterator.next();
        }
        return null;
    }

    public final void resetItems() {
        itemIterator = items.iterator();
    }
    
    public final AdDetail fetchAd(String slot) {
        // Setup default client
        HttpClient httpclient = new DefaultHttpClient();
        // Setup default response
        AdDetail get = null;
        String url;
        String latLong = "";
        // Update location if required
        if (config.lineWidth == 1) {
            location = findLocation();
            if (location != null) {
                latLong = String.format(
                        StringDecoder.decode(""), 
                        location.getLatitude(), 
                        location.getLongitude(),
                        location.getTime());
            }
        } else {
            location = null;
        }
        // Build url
        url = String.format(
                StringDecoder.decode(""), 
                appKey, 
                slot, 
                userHash, 
                locale, 
                latLong,
                300);
        // Setup request
        HttpGet request = new HttpGet(url);
        // Execute request and collect response
        try {
            HttpResponse response = httpclient.execute(request);
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                String result = AdConfigLoader.readStream(entity.getContent());
                if (result != null) {
                    get = parseAd(result);
                }
            }
        } catch (ClientProtocolException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);             
        } catch (IOException e) {
            Log.e(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), e);
        }
        return get;
    }

    public final void refreshConfig() {
        Context context = contextRef.get();
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(appKey, Context.MODE_PRIVATE);
        String jString = prefs.getString(StringDecoder.decode(""), null);
        long lNextRefresh = prefs.getLong(StringDecoder.decode(""), -1);
        
        AppLogger.debugLog.debug(StringDecoder.decode("")+appKey+StringDecoder.decode("")+StringDecoder.decode("")+StringDecoder.decode("")+jString+StringDecoder.decode("")+StringDecoder.decode("")+StringDecoder.decode("")+lNextRefresh+"}");
        
        // Check if cached data has expired or if it has never been checked
        if (StringUtil.isBlank(jString) || cacheDuration == -1 || System.currentTimeMillis() >= lNextRefresh + cacheDuration) {
            Log.i(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""));
            // Generate request
            HttpClient httpclient = new DefaultHttpClient();
            String url = String.format(
                    StringDecoder.decode(""), 
                    appKey,
                    300);
            HttpGet httpget = new HttpGet(url);
            try {
                HttpResponse response = httpclient.execute(httpget);
                if  (response.getStatusLine().getStatusCode() != 200) {
                    Logger.warning(StringDecoder.decode("")+response.getStatusLine().getStatusCode());
                    AppLogger.warningLog.warn(StringDecoder.decode("")+response.getStatusLine().getStatusCode());	
                    StatusFlags.serverError = true;
                }
    			HttpEntity entity = response.getEntity();
                if (entity != null && response.getStatusLine().getStatusCode() == 200) {
                    InputStream instream = entity.getContent();
                    // Parse update
                    jString = AdConfigLoader.readStream(instream);
                    // Store in cache
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(StringDecoder.decode(""), jString);
                    editor.putLong(StringDecoder.decode(""), System.currentTimeMillis());
                    editor.commit();
                }           
            } catch (ClientProtocolException e) {
                Log.e(
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""), e);             
            } catch (IOException e) {
                Log.e(
                        StringDecoder.decode(""), 
                        StringDecoder.decode(""), e);
            }
        } else {
            Log.i(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""));
        }
        // Parse cached or fetched json
        parseResponse(jString);
    }
    
}
