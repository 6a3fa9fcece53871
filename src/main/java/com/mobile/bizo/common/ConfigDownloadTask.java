/*
 * Background task that obtains config addresses, downloads text from the first one that answers,
 * splits it into entries separated by blank lines, each holding key=value lines, and hands them to
 * a ConfigDownloadListener. Addresses come either from a fixed array or from ConfigListsAddresses,
 * whose lists are downloaded first to get addresses one per line. doInBackground calls
 * onConfigDownloaded and then onEntriesDownloaded, or calls onConfigDownloadingFailed, all on the
 * worker thread, and onFinished follows from onPostExecute. downloadFile is public so listeners
 * can fetch extra files on that same thread.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An asynchronous task which allows to download config file (containing lines of strings) from provided configAdresses.
 * The first working address used to download data.
 */
public class ConfigDownloadTask extends AsyncTask<Void, Void, Void> {

	/**
     * Addresses from which downloading will be tried. The first working will be used to get data
     */
    private String[] configAdresses;
    
    /**
     * Lists of addresses from which download of addresses for configuration data should be taken
     */
    private ConfigDataManager.ConfigListsAddresses configListsAddresses;
    
    /**
     * Never null; the private constructor throws otherwise.
     */
    private ConfigDownloadListener listener;
    private Context context;
    
    /**
     * Stripped so the first key of a downloaded text does not start with this character.
     */
    private static final String UTF8_BOM = "\uFEFF";

    /**
     * Creates a new task for downloading config for provided config adresses
     */
    public ConfigDownloadTask(Context context, String[] configAdresses, ConfigDownloadListener listener) {
    	this(context, listener);
        this.configAdresses = configAdresses;
    }
    
    /**
     * Creates a new task for downloading config addresses for provided config lists addresses
     */
    public ConfigDownloadTask(Context context, ConfigDataManager.ConfigListsAddresses configListsAddresses, ConfigDownloadListener listener) {
    	this(context, listener);
    	this.configListsAddresses = configListsAddresses;
    }
    
    /**
     * Both public constructors pass through here, so the null check covers every instance.
     */
    private ConfigDownloadTask(Context context, ConfigDownloadListener listener) {
    	this.context = context;
    	this.listener = listener;
    	
    	if(listener == null) throw new IllegalArgumentException("ConfigDownloadListener cannot be null");
	}

    /**
     * Returns config as string from config address, or null if downloading failed
     */
    private String downloadConfigAsString(String address) {
        // Uses 5-second connect and read timeouts and rejoins lines with "\n", so CR-LF becomes LF
        // and a final newline is always present. Any exception yields null, which callers treat as
        // failure, while an empty body yields "".
        BufferedReader r = null;
    	try {
	        String input = null;
	        try {
	        	URL url = new URL(address);
                URLConnection ucon = url.openConnection();
                ucon.setConnectTimeout(5000);
                ucon.setReadTimeout(5000);
                ucon.connect();
	            
	            r = new BufferedReader(new InputStreamReader(ucon.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = r.readLine()) != null) {
                    sb.append(line + "\n");
                }
                input = sb.toString();
	        }
	        catch (Exception e) {
	            Log.e("getConfigAsString", "error", e);
	        }
		   return input;
	       
    	} finally {
    		try { r.close(); }
    		catch(Throwable t) { }
    	}
	}
    
    /**
     * Retrieves config addresses from which config data will be downloaded
     */
    private String[] obtainConfigAddresses() {
    	// Without lists, the fixed array is returned as given. With lists, each list (optionally
    	// shuffled) is downloaded in turn, and the first one with at least one line supplies the
    	// addresses; otherwise defaultConfigAddresses are used, optionally shuffled again.
    	String[] configAddresses = configAdresses;
    	if(configListsAddresses != null) {
    		List listsAddresses = new ArrayList(Arrays.asList(configListsAddresses.listsAddresses));
    		if(configListsAddresses.shuffleListsAddresses) Collections.shuffle(listsAddresses);
    		
    		String[] dynamicAddresses = null;
    		for(Iterator iterator = listsAddresses.iterator(); iterator.hasNext();) {
    			String addressesList = (String)iterator.next();
    			addressesList = removeUTF8Bom(downloadConfigAsString(addressesList));
    			// split drops trailing empty strings, so the body "a\nb\n" gives two addresses,
    			// and an empty or failed body gives none and moves on to the next list.
    			String[] splittedAddresses = addressesList != null && !addressesList.isEmpty() ? addressesList.split("\n") : new String[0];
    			if(splittedAddresses.length > 0) {
    				dynamicAddresses = splittedAddresses;
    				break;
    			}
    		}
    		
    		if(dynamicAddresses == null) dynamicAddresses = configListsAddresses.defaultConfigAddresses;
    		
    		List addresses = new ArrayList(Arrays.asList(dynamicAddresses != null ? dynamicAddresses : new String[0]));
    		if(configListsAddresses.shuffleConfigAddresses) Collections.shuffle(addresses);
    		
    		configAddresses = (String[]) addresses.toArray(new String[addresses.size()]);
    	}
		return configAddresses;
	}
    
    /**
     * Splits on runs of CR/LF and cuts each line at the first "=", trimming both sides and
     * lowercasing the key, e.g. " Title = A=B " gives "title" -> "A=B". A line without "=" throws
     * on keyVal[1] and is logged and skipped; LinkedHashMap keeps line order, and a repeated key
     * keeps its last value.
     */
    private Map parseEntry(String plainConfigString) {
		String[] lines = plainConfigString.split("[\r\n]+");
		
		Map entry = new LinkedHashMap();
		for(String line : lines) {
			if(line.isEmpty())
				continue;
			try {
				String[] keyVal = line.split("=", 2);
				entry.put(keyVal[0].trim().toLowerCase(Locale.US), keyVal[1].trim());
			} catch(Throwable t) {
				Log.d("parseConfigString", "cannot parse line: " + line, t);
			}
		}
		return entry;
	}

	/**
	 * Removes UTF-8 BOM if it exists
	 */
    private String removeUTF8Bom(String s) {
        if (s != null && s.startsWith(UTF8_BOM)) {
            s = s.substring(1);
        }
        return s;
    }

    /**
     * Connects with 5-second timeouts and asks the listener first; a false answer returns true
     * with nothing written. Otherwise the body is streamed into destinationFile in 10 KB chunks.
     * Any exception gives false, and the finally block repeats the closes and ignores their
     * errors.
     */
    public boolean downloadFile(String address, File destinationFile, FileDownloadListener fileDownloadListener) {
    	InputStream input = null;
        OutputStream output = null;
        boolean result = false;
        
        try {
        	URL url = new URL(address);
        	URLConnection connection = url.openConnection();
        	connection.setConnectTimeout(5000);
        	connection.setReadTimeout(5000);
        	connection.connect();
        	
        	// The listener declined further downloading, so the existing file is kept
        	if(fileDownloadListener != null && !fileDownloadListener.onConnectionOpened(this, connection)) {
        		return true;
        	}
        	
            
            // The body is read from the same connection, with its timeouts.
            input = new BufferedInputStream(connection.getInputStream());
            output = new FileOutputStream(destinationFile);

            byte data[] = new byte[10240];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
            
            result = true;
        } catch (Exception exception) {
            Log.e("ConfigDownloadTask", "downloadFile exception " + exception.toString());
        } finally {
        	try { input.close(); } 
        	catch(Throwable t) { }
        	
        	try { output.close(); } 
        	catch(Throwable t) { }
        }
        
        // A non-null output means the file was opened, so partial data is deleted; failures before
        // that leave any existing file untouched.
        if(!result && output != null) { destinationFile.delete(); }
        
        return result;
    }

	/**
	 * The multiline pattern matches whitespace-only lines, splitting e.g. "a=1\nb=2\n\nc=3\n" into
	 * blocks parsed as {a=1, b=2} and {c=3}. A null text throws inside the try and gives an empty
	 * list.
	 */
	protected List parseConfigString(String configString) {
		List resultEntries = new ArrayList();
		
		try {
			configString = removeUTF8Bom(configString);
			String[] entries = configString.split("(?m)^\\s*$");
			for (String plainEntryConfigString : entries) {
				if(!plainEntryConfigString.isEmpty()) {
					resultEntries.add(parseEntry(plainEntryConfigString));
				}
			}
		} catch (Exception ex) {
			Log.d("parseConfigString", "general error: " + ex);
		}
		
		return resultEntries;
	}

    /**
     * Addresses are tried in order until one returns non-null; an empty body still counts as
     * downloaded.
     */
    protected Void doInBackground(Void... params) {
        String downloadedConfigAsString = null;

        for (String address : obtainConfigAddresses()) {
            downloadedConfigAsString = downloadConfigAsString(address);
            if (downloadedConfigAsString != null)
                break;
        }

        if (downloadedConfigAsString != null) {
	        // A listener returning true consumes the raw text itself, and parsing is skipped.
	        if(!listener.onConfigDownloaded(this, downloadedConfigAsString)) {
		        List entries = parseConfigString(downloadedConfigAsString);
		        listener.onEntriesDownloaded(this, entries);
	        }
        } else {
        	listener.onConfigDownloadingFailed(this);
        }
        
        return null;
    }
    
    @Override
    protected void onPostExecute(Void result) {
    	super.onPostExecute(result);
    	
    	// Runs on the main thread after doInBackground; listener is never null here.
    	if(listener != null) listener.onFinished(this);
    }

    public interface ConfigDownloadListener {
        /**
         * Returns true when the listener has handled the raw config, so no entries are parsed.
         */
        boolean onConfigDownloaded(ConfigDownloadTask task, String configString);

        void onEntriesDownloaded(ConfigDownloadTask task, List entries);

        void onConfigDownloadingFailed(ConfigDownloadTask task);

        void onFinished(ConfigDownloadTask task);
    }

    public interface FileDownloadListener {
        /**
         * Returns false to skip downloading the body.
         */
        boolean onConnectionOpened(ConfigDownloadTask task, URLConnection connection);
    }

}
