package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.os.Environment;
import android.text.format.Time;

import com.mobile.bizo.common.FileHelper;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Names, places and lists photo files across three app directories.
 */
public class PhotoFiles 
{
    private static final String EXTENSION_JPG = ".jpg";

    // returns a new photo file with given extension (the file itself is not created)
    //
    // the directory is the first available of: app directory on external storage,
    // app Pictures directory, app directory in Files directory
    public static File createPhotoFile( final Context context, final String fileExt)
    {
        File dir = getExternalPhotoDir( context );
        
        if ( dir == null ) 
        {
            dir = getPicturesDir( context );
        }
        
        // The files directory is the last fallback. getFilesPhotoDir never returns null, so this
        // method always returns a File.
        final File targetDir = dir == null ? getFilesPhotoDir( context ) : dir;
        // appPrefix is false, so names always start with "photo", the prefix listAllPhotos filters
        // on.
        final String fileName = PhotoFiles.buildFileName( context, false, fileExt );
        
        return new File( targetDir, fileName );
    }
    
    // returns a new photo file with given extension (the file itself is not created)
    // returns null if the directory is not available
    //
    // the file is located in app Pictures directory on external storage
    public static File createExternalPhotoFile( final Context context, final String fileExt)
    {
        final File dir = getPicturesDir( context );
        
        if ( dir == null ) 
            return null;
                        
        final String fileName = PhotoFiles.buildFileName( context, false, fileExt );
        return new File( dir, fileName );
    }
        
    // returns a new photo file with given extension (the file itself is not created)
    // returns null if the directory is not available
    //
    // the file is located in app directory on external storage
    public static File createInternalPhotoFile( final Context context, final String fileExt) 
    {        
        final File dir = getExternalPhotoDir( context );
        
        if ( dir == null )
        {
            return null;
        }
                
        final String fileName = buildFileName( context, false, fileExt );
        return new File( dir, fileName );
    }
    
    // returns a new photo file with given extension (the file itself is not created)
    //
    // the file is located in application Files directory
    public static File createFilesDirPhotoFile( final Context context, final String fileExt)
    {
        final File dir = getFilesPhotoDir( context );
        
        if ( dir == null )
        {
            return null;
        }
        
        final String fileName = PhotoFiles.buildFileName( context, false, fileExt );
        return new File( dir, fileName );
    }
    
    // return list of all photo files in all of the locations
    // the list is sorted according to files modification time
    public static List<File> listAllPhotos( final Context context )
    {
        List<File> photos = new LinkedList<File>();
        
        // An unavailable directory adds nothing. Entries are kept if their name starts with
        // "photo", and directories are not excluded.
        photos.addAll( listPhotosIn( getExternalPhotoDir( context ), getPhotoPrefix() ) );
        photos.addAll( listPhotosIn( getPicturesDir( context ), getPhotoPrefix() ) );
        photos.addAll( listPhotosIn( getFilesPhotoDir( context ), getPhotoPrefix() ) );
        
        Collections.sort( photos, FileHelper.createFilesModifiedDateComparator( true ) );
        
        return photos;
    }
    
    public static File createPhotoFileDefault( final Context context )
    {
        return createPhotoFile( context, EXTENSION_JPG );
    }
    
    public static File createExternalPhotoFileDefault( final Context context )
    {
        return createExternalPhotoFile( context, EXTENSION_JPG );
    }
    
    public static File createInternalPhotoFileDefault( final Context context )
    {
        return createInternalPhotoFile( context, EXTENSION_JPG );
    }
    
    public static File createFilesDirPhotoFileDefault( final Context context )
    {
        return createFilesDirPhotoFile( context, EXTENSION_JPG );
    }
    
    private static String getFileNamePrefix( final Context context )
    {
        return getAppDirName( context ) + "_";
    }

    // returns directory to be used for saving photo files
    // returns null if external storage is not mounted or the directory is not available
    //
    // the directory is located in {external storage}/{appName}/
    public static File getExternalPhotoDir( final Context context )
    {
        final String state = Environment.getExternalStorageState();
        
        // Read-only mounted storage also returns null, because only MEDIA_MOUNTED passes.
        if ( !state.equals( Environment.MEDIA_MOUNTED ) )
        {
            return null;
        }
        
        final File externalStorage = Environment.getExternalStorageDirectory();
        final File appDirOnExternalStorage = new File ( externalStorage, getAppDirName(context) );
        
        // mkdirs returns false when the directory already exists, so existence is checked
        // afterwards instead of its result.
        appDirOnExternalStorage
            .mkdirs();
        
        if ( !appDirOnExternalStorage.exists() ) return null;

        return appDirOnExternalStorage;
    }
    
    private static File getFilesPhotoDir( final Context context )
    {
        final File filesDir = context.getFilesDir();
        // A subfolder named after the app inside the app's private files directory.
        final File appDirInFilesDir = new File( filesDir, getAppDirName( context ) );
        
        appDirInFilesDir.setReadable( true, false );
        appDirInFilesDir.setWritable( true );
        appDirInFilesDir.setExecutable( true, false );
        
        appDirInFilesDir.mkdirs();
        
        return appDirInFilesDir;
    }
    
    private static String getPhotoPrefix()
    {
        return "photo";
    }
    
    private static String getAppDirName( final Context context )
    {
        return ( ( LiveEffectsApp )context.getApplicationContext() ).getAppName();
    }
    
    private static List<File> listPhotosIn( final File folder, final String prefix )
    {
        List<File> photos = new LinkedList<File>();
        
        // A null folder or a failed listing (not a directory, I/O error) gives an empty list,
        // never null.
        if ( folder == null ) return photos;
        
        File[] files = folder.listFiles();
        
        if ( files == null ) return photos;
        
        for ( File file : files )
        {
            // A null prefix accepts every entry.
            if ( prefix == null || file.getName().startsWith( prefix ) )
            {
                photos.add( file );
            }
        }
        
        return photos;
    }
    
    // returns directory to be used for saving photo files
    // returns null if external storage is not mounted or the directory is not available
    //
    // the directory is the application's Pictures directory on external storage
    private static File getPicturesDir( final Context context ) 
    {
        final String state = Environment.getExternalStorageState();

        if ( state.equals(Environment.MEDIA_MOUNTED) == false ) 
        {
            return null;
        }

        // getExternalFilesDir can return null even while storage reports mounted.
        final File appDirOnSDCard = context.getExternalFilesDir( Environment.DIRECTORY_PICTURES );
        
        if ( appDirOnSDCard == null ) return null;

        appDirOnSDCard.mkdirs();
        
        if ( !appDirOnSDCard.exists() ) return null;
        
        return appDirOnSDCard;
    }

    // build name of photo file based on following parameters:
    // -prefix (app name or photo)
    // -current time
    // -file extension passed as argument
    private static String buildFileName( final Context context, final boolean appPrefix, final String ext )
    {
        // format2445 gives a compact yyyyMMdd'T'HHmmss stamp in local time, so names are unique
        // only to the second. Two files created in the same second with the same extension get the
        // same name.
        final Time date = new Time(Time.getCurrentTimezone());
        date.setToNow();
        
        return ( appPrefix ? getFileNamePrefix( context ) : getPhotoPrefix() ) + date.format2445() + ext;
    }
}
