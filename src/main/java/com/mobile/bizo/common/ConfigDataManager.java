/*
 * Downloads configuration entries in the background, optionally fetches one extra file per
 * configured key for each entry, and stores the entries in named shared preferences as flat string
 * keys. downloadConfigurationAsync builds a ConfigDownloadTask from either fixed addresses or
 * address lists. On the worker thread that task calls onEntriesDownloaded, which keeps the entries
 * whose extra files were obtained or whose errors were tolerated, and lets the listener filter
 * them. It then clears the preferences, moves temp files into place and rewrites the entries.
 * fromSharedPreferences reads the flat keys back into a list of maps, and downloadInProgress is
 * true from task start until onFinished.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A class to manage downloaded data.
 * Downloaded data is persisted in shared preferences as list of data grouped into tables. Single table is represented as a Map.
 */
public class ConfigDataManager {
    /**
     * Used only to open the shared preferences and to construct download tasks.
     */
    protected Context context;

    /**
     * Addresses from which downloading will be tried. The first working one will be used to get entries.
     */
    protected String[] configAddresses;
    /**
     * Addresses of lists which contain config addresses, one per line
     */
    protected ConfigListsAddresses configListsAddresses;
    /**
     * Name of shared preferences which will be used to persist downloaded data
     */
    protected String sharedPreferencesName;
    /**
     * Whether notification is disabled
     */
    protected boolean disableNotification;
    protected boolean downloadInProgress;
    /**
     * Holds AdditionalDataDownloadConfiguration objects, filled through the list returned by
     * getAdditionalDownloadConfigurations; every downloaded entry is run through each of them in
     * list order.
     */
    protected List additionalDownloadConfigurations = new LinkedList();

    /**
     * Leaves configAddresses null, so createConfigDownloadTask builds the list-based task.
     */
    public ConfigDataManager(Context context, ConfigListsAddresses configListsAddresses, String sharedPreferencesName) {
        this.context = context;
        this.configListsAddresses = configListsAddresses;
        this.sharedPreferencesName = sharedPreferencesName;
    }

    public ConfigDataManager(Context context, String[] configAddresses, String sharedPreferencesName) {
        this(context, configAddresses, true, sharedPreferencesName);
    }

    /**
     * A shuffled copy is taken so the caller's array keeps its order; since the first working
     * address is used, the shuffle decides which address is tried first.
     */
    public ConfigDataManager(Context context, String[] configAddresses, boolean shuffleAddresses, String sharedPreferencesName) {
        this.context = context;
        if(shuffleAddresses) {
	        List addresses = new ArrayList(Arrays.asList(configAddresses));
	        Collections.shuffle(addresses);
	        configAddresses = (String[])addresses.toArray(new String[addresses.size()]);
        }
        this.configAddresses = configAddresses;

        this.sharedPreferencesName = sharedPreferencesName;
    }

    /**
     * configListsAddresses wins when set; each constructor sets only one of the two address
     * sources.
     */
    private ConfigDownloadTask createConfigDownloadTask(ConfigDownloadTask.ConfigDownloadListener listener) {
        return configListsAddresses != null ? new ConfigDownloadTask(context, configListsAddresses, listener) : new ConfigDownloadTask(context, configAddresses, listener);
    }

    public void clearPersistedData() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.commit();
    }

    /**
     * For each configuration, the existing destination file is reused when its MD5 matches the
     * entry's checksum; otherwise the file is fetched into a temp file. Success records the path
     * under "<keyWithAddress>_filepath" in the entry; failure asks onDownloadingError whether to
     * continue (true) or reject the whole entry (false, the default). Returns true only when every
     * configuration succeeded or was tolerated.
     */
    protected boolean downloadAdditionalData(ConfigDownloadTask task, Map entryMap) {
        for(Iterator iterator = additionalDownloadConfigurations.iterator(); iterator.hasNext();) {
            final AdditionalDataDownloadConfiguration configuration = (AdditionalDataDownloadConfiguration)iterator.next();
            final String address = (String)entryMap.get(configuration.keyWithAddress);
            File destinationFile = configuration.getDownloadDestinationFile(address);
            final File tempFile;
            boolean result = true;
            // The expected checksum comes from the entry key keyWithAddress + "hashmd5", e.g.
            // "image" reads "imagehashmd5".
            if(configuration.isExistingFileUpToDateBeforeConnection(destinationFile, configuration.getFileToDownloadedChecksum(entryMap), entryMap))
                tempFile = destinationFile;
            else
            if(address != null) {
                tempFile = configuration.getTempDownloadDestinationFile(address);
                // When the lengths match, the callback returns false and downloadFile returns true
                // without writing tempFile; moveTempFilesToDestinationFiles later finds no temp
                // file and records the destination path instead.
                result = task.downloadFile(address, tempFile, new ConfigDownloadTask.FileDownloadListener() {

                    public boolean onConnectionOpened(ConfigDownloadTask task, URLConnection connection) {
                        return  !configuration.isExistingFileUpToDate(connection, configuration.getDownloadDestinationFile(address));
                    }

                });
            } else {
                // The entry has no address under this key, which is handled like a failed
                // download.
                result = false;
                tempFile = destinationFile;
            }
            if(result)
                entryMap.put(configuration.getDownloadFilePersistanceLabel(), tempFile.getAbsolutePath());
            else
            if(!configuration.onDownloadingError(entryMap))
                return false;
        }

        return true;
    }

    /**
     * Downloads list of entries from config addresses and persists them in shared preferences
     */
    public void downloadConfigurationAsync(final ConfigDataListener listener) {
        // onConfigDownloaded, onEntriesDownloaded and onConfigDownloadingFailed run on the task's
        // worker thread, while onFinished runs from onPostExecute.
        ConfigDownloadTask task = createConfigDownloadTask(new ConfigDownloadTask.ConfigDownloadListener() {
        	private boolean downloadSuccessful;
        	private List persistedEntries = new ArrayList();
        	
            public boolean onConfigDownloaded(ConfigDownloadTask task, String configString) {
                // Returning false makes the task parse the raw text into entries and call
                // onEntriesDownloaded.
                return false;
            }

            public void onEntriesDownloaded(ConfigDownloadTask task, List entries) {
                persistedEntries = ConfigDataManager.this.onEntriesDownloaded(task, entries, listener);
                // Only a successful pass reaches onConfigEntriesPersisted in onFinished; a failed
                // download reports only onConfigDownloadingFailed.
                downloadSuccessful = true;
            }

            public void onConfigDownloadingFailed(ConfigDownloadTask task) {
                Log.e(ConfigDataManager.class.getSimpleName(), "Downloading config has failed");
                if(listener != null)
                    listener.onConfigDownloadingFailed(ConfigDataManager.this);
            }

            public void onFinished(ConfigDownloadTask task) {
            	downloadInProgress = false;
            	if(listener != null && downloadSuccessful)
            		listener.onConfigEntriesPersisted(ConfigDataManager.this, persistedEntries);
            }

        });
        // Set before execution so isDownloadInProgress is already true when this method returns.
        downloadInProgress = true;
        AsyncTaskHelper.executeAsyncTaskParallel(task, new Void[0]);
    }

    /**
     * Returns list of entries stored in shared preferences
     */
    public synchronized List fromSharedPreferences() {
        // Rebuilds entries from keys of the form "ID=<index>_<field>" written by
        // saveInSharedPreferences, e.g. "ID=2_title" becomes field "title" of entry 2. Gaps in the
        // indices get empty maps so list position equals index; with no matching keys max stays -1
        // and the list is empty.
        Map resultMap = new HashMap();
        SharedPreferences prefs = getSharedPreferences();
        int max = -1;
        for(Iterator iterator = prefs.getAll().entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Limit 2 keeps underscores in the field name: "ID=0_img_filepath" gives "ID=0" and
            // "img_filepath".
            String keys[] = ((String)entry.getKey()).split(ID_SEPARATOR, 2);
            if(!(entry.getValue() instanceof String) || keys.length < 2 || !keys[0].startsWith(ID_PREFIX))
                continue;
            // The text after the prefix must be an integer; a key such as "ID=x_a" makes parseInt
            // throw NumberFormatException out of this method.
            int i = Integer.parseInt(keys[0].substring(ID_PREFIX.length()));
            Map map = null;
            if(resultMap.containsKey(Integer.valueOf(i)))
                map = (Map)resultMap.get(Integer.valueOf(i));
            else
                map = new HashMap();
            map.put(keys[1], entry.getValue().toString());
            resultMap.put(Integer.valueOf(i), map);
            max = Math.max(max, i);
        }

        List rList = new ArrayList(max + 1);
        for(int i = 0; i <= max; i++)
            rList.add(resultMap.containsKey(Integer.valueOf(i)) ? (Map)resultMap.get(Integer.valueOf(i)) : new HashMap());

        return rList;
    }

    private static final String ID_SEPARATOR = "_";

    private static final String ID_PREFIX = "ID=";

    public List getAdditionalDownloadConfigurations() {
        return additionalDownloadConfigurations;
    }

    protected SharedPreferences getSharedPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(sharedPreferencesName, 0);
    }

    public boolean isDisableNotification() {
        return disableNotification;
    }

    public boolean isDownloadInProgress() {
        return downloadInProgress;
    }

    /**
     * A temp file that exists replaces the destination file, and then an existing destination path
     * overwrites the filepath label. This swaps the temp path recorded by downloadAdditionalData
     * for the final one; if neither file exists the earlier label stays.
     */
    protected void moveTempFilesToDestinationFiles(Map entryMap) {
        for(Iterator iterator = additionalDownloadConfigurations.iterator(); iterator.hasNext();) {
            AdditionalDataDownloadConfiguration configuration = (AdditionalDataDownloadConfiguration)iterator.next();
            String address = (String)entryMap.get(configuration.keyWithAddress);
            File tempFile = configuration.getTempDownloadDestinationFile(address);
            File destinationFile = configuration.getDownloadDestinationFile(address);
            if(tempFile.exists()) {
                destinationFile.delete();
                tempFile.renameTo(destinationFile);
            }
            if(destinationFile.exists())
                entryMap.put(configuration.getDownloadFilePersistanceLabel(), destinationFile.getAbsolutePath());
        }

    }

    /**
     * Runs on the worker thread. Entries whose extra data failed are dropped before the listener
     * sees them, the listener may return a different list, and that list replaces everything
     * stored before.
     */
    protected List onEntriesDownloaded(ConfigDownloadTask task, List entries, ConfigDataListener listener) {
    	List entriesToPersist = new ArrayList();
    	for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
			Map map = (Map) iterator.next();
			if(downloadAdditionalData(task, map)) { entriesToPersist.add(map); }
		}
    	
    	if(listener != null) {
        	entriesToPersist = listener.onConfigEntriesObtained(this, entriesToPersist);
        }
    	
        // Clearing first removes keys of higher indices left by a longer earlier list.
        saveInSharedPreferences(entriesToPersist, true);
        return entriesToPersist;
    }

    /**
     * Synchronized with fromSharedPreferences, so a read on this manager cannot run between the
     * clear and the final commit.
     */
    protected synchronized void saveInSharedPreferences(List entries, boolean clearPersistedData) {
        if(clearPersistedData)
        	clearPersistedData();
        
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        
        for(int i = 0; i < entries.size(); i++) {
            // Moving files first makes the stored filepath values point at the final destination
            // files.
            moveTempFilesToDestinationFiles((Map)entries.get(i));
            saveInSharedPreferences(editor, i, (Map)entries.get(i));
        }

        editor.commit();
    }

    protected void saveInSharedPreferences(SharedPreferences.Editor editor, int id, Map entryMap) {
        for(Iterator iterator = entryMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Builds "ID=" + id + "_" + key, e.g. id 0 and key "url" give "ID=0_url"; values are
            // stored as strings, the only type fromSharedPreferences reads back.
            editor.putString((new StringBuilder()).append(ID_PREFIX).append(id).append(ID_SEPARATOR).append((String)entry.getKey()).toString(), (String)entry.getValue());
        }
    }

    public void setDisableNotification(boolean disableNotification) {
        this.disableNotification = disableNotification;
    }

    public void setDownloadInProgress(boolean downloadInProgress) {
        this.downloadInProgress = downloadInProgress;
    }

    /**
     * Told how a download started by downloadConfigurationAsync ends. onConfigEntriesObtained runs
     * off the main thread and returns the entries to persist.
     */
    public interface ConfigDataListener {
        void onConfigDownloadingFailed(ConfigDataManager dataManager);

        /**
         * The returned list is what gets persisted and later passed to onConfigEntriesPersisted.
         */
        List onConfigEntriesObtained(ConfigDataManager dataManager, List entries);

        void onConfigEntriesPersisted(ConfigDataManager dataManager, List entries);
    }

    /**
     * Addresses of lists holding config addresses (one a line), and the config addresses used when
     * no list can be downloaded.
     */
    public static class ConfigListsAddresses {
        public final String[] listsAddresses;
        /**
         * Used when no list download yields any line.
         */
        public final String[] defaultConfigAddresses;
        public boolean shuffleListsAddresses = true;
        public boolean shuffleConfigAddresses = true;

        public ConfigListsAddresses(String[] listsAddresses, String[] defaultConfigAddresses) {
            this.listsAddresses = listsAddresses;
            this.defaultConfigAddresses = defaultConfigAddresses;
        }
    }

    public static class AdditionalDataDownloadConfiguration {
    	/**
    	 * Evaluates to "hashmd5".
    	 */
    	public static final String CHECKSUM_SUFFIX = "HashMd5".toLowerCase(Locale.US);
    	
    	/**
    	 * Lowercased to match entry keys, which parseEntry lowercases.
    	 */
    	public final String keyWithAddress;
        public final File downloadDirectory;
        /**
         * Gates both the MD5 check before connecting and the length check after connecting.
         */
        public final boolean predownloadCheckEnabled;

        public AdditionalDataDownloadConfiguration(String keyWithAddress, File downloadDirectory, boolean predownloadCheckEnabled) {
            this.keyWithAddress = keyWithAddress.toLowerCase(Locale.US);
            this.downloadDirectory = downloadDirectory;
            this.predownloadCheckEnabled = predownloadCheckEnabled;
        }

        /**
         * Takes the last "/" segment of the address as a file name in downloadDirectory, creating
         * the directory. The canonical parent must equal the canonical directory, so names that
         * resolve elsewhere are rejected. For example, "a/b/pic.png" gives
         * downloadDirectory/pic.png. Any failure, including a null address, falls back to a random
         * "<uuid>.tmp" name, and null is returned only if that also throws.
         */
        public File getDownloadDestinationFile(String address) {
        	try {
        		String substrings[] = address.split("/");
                String fileName = substrings[substrings.length - 1];
                downloadDirectory.mkdirs();
                File file = new File(downloadDirectory, fileName);
                File parent = file.getCanonicalFile().getParentFile();
                if(parent == null || !parent.equals(downloadDirectory.getCanonicalFile()))
                    throw new IOException("File name outside of download directory: " + fileName);
                return file;    		
        	} catch(Throwable t) {
        		try { return new File(downloadDirectory, UUID.randomUUID().toString() + ".tmp"); } 
        		catch(Throwable t2) { return null; }
        	}
        }

        /**
         * E.g. "image" gives "image_filepath".
         */
        public String getDownloadFilePersistanceLabel() {
            return (new StringBuilder()).append(keyWithAddress).append("_filepath").toString();
        }
        
        public String getFileToDownloadedChecksum(Map entryMap) {
        	return (String)entryMap.get(getFileToDownloadedChecksumLabel());
        }
        
        protected String getFileToDownloadedChecksumLabel() {
        	return keyWithAddress + CHECKSUM_SUFFIX;
        }

        /**
         * Same directory with a "tmp_" prefix, e.g. pic.png becomes tmp_pic.png; null passes
         * through.
         */
        public File getTempDownloadDestinationFile(String address) {
            File destination = getDownloadDestinationFile(address);
            if(destination == null) { return destination; }
            
            return new File(destination.getParentFile(), "tmp_" + destination.getName());
        }

        public boolean isExistingFileUpToDate(URLConnection connection, File destinationFile) {
            // Compares the local length with the Content-Length header; a missing file has length
            // 0.
            return predownloadCheckEnabled && destinationFile.length() == connection.getContentLength();
        }

        /**
         * True only when checks are enabled, a hash is given and the file exists with a matching
         * MD5, compared ignoring case. If hashing throws, md5 stays null and equalsIgnoreCase
         * returns false.
         */
        public boolean isExistingFileUpToDateBeforeConnection(File destinationFile, String fileToCheckHash, Map entryMap) {
            if(predownloadCheckEnabled && fileToCheckHash != null && destinationFile != null && destinationFile.exists()) {
            	String md5 = null;
            	try { md5 = HashHelper.calculateMD5(destinationFile); }
            	catch(IOException e) {
            		Log.e(AdditionalDataDownloadConfiguration.class.getSimpleName(), "Calculating checksum has failed", e);
            	}
                return fileToCheckHash.equalsIgnoreCase(md5);
            }
            return false;
        }

        /**
         * The default rejects the entry; an override returning true keeps the entry without its
         * file.
         */
        public boolean onDownloadingError(Map entryMap) {
            return false;
        }

    }

}
