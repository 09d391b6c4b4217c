package pe.com.evvetec.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaCompressionUtils {

    private static final String TAG = "MediaCompressionUtils";
    
    public static final int MAX_IMAGE_DIMENSION = 1920;
    public static final int IMAGE_QUALITY = 70; // 70% calidad JPEG
    public static final int MAX_VIDEO_WIDTH = 1920;
    public static final int MAX_VIDEO_HEIGHT = 1080;
    
    /**
     * Clase para almacenar información sobre el medio
     */
    public static class MediaInfo {
        public final int width;
        public final int height;
        public final long durationMs;
        
        public MediaInfo(int width, int height, long durationMs) {
            this.width = width;
            this.height = height;
            this.durationMs = durationMs;
        }
    }
    
    /**
     * Comprime una imagen manteniendo la resolución adecuada
     */
    public static File compressImage(Context context, Uri imageUri, File outputFile) throws IOException {
        // Primero solo leemos las dimensiones
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only outWidth and outHeight and allocates no pixels, so the real decode
        // below can pick a sample size before using memory.
        options.inJustDecodeBounds = true;
        try (InputStream input = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(input, null, options);
        }
        
        // Calculamos tamaño adecuado de muestreo
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        
        // Calculamos sampleSize para imágenes muy grandes
        while (width / inSampleSize > MAX_IMAGE_DIMENSION || height / inSampleSize > MAX_IMAGE_DIMENSION) {
            inSampleSize *= 2;
        }
        
        // Ahora decodificamos con sampling para reducir memoria
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        
        // The first stream was consumed and closed by the bounds pass, so a new one is opened for
        // the pixel decode.
        Bitmap originalBitmap;
        try (InputStream input = context.getContentResolver().openInputStream(imageUri)) {
            originalBitmap = BitmapFactory.decodeStream(input, null, options);
        }
        
        // A null bitmap means the data could not be decoded as an image.
        if (originalBitmap == null) {
            throw new IOException("Failed to decode bitmap");
        }
        
        float ratio = (float) originalBitmap.getWidth() / originalBitmap.getHeight();
        int newWidth, newHeight;
        
        // Caps the longer side at MAX_IMAGE_DIMENSION and derives the other from the ratio; a
        // square image takes the else branch.
        if (ratio > 1) {
            newWidth = Math.min(originalBitmap.getWidth(), MAX_IMAGE_DIMENSION);
            newHeight = Math.round(newWidth / ratio);
        } else {
            newHeight = Math.min(originalBitmap.getHeight(), MAX_IMAGE_DIMENSION);
            newWidth = Math.round(newHeight * ratio);
        }
        
        Bitmap resizedBitmap = originalBitmap;
        // Scaling runs only when a side changes; createScaledBitmap may return the same object,
        // which is why the original is recycled only when it differs.
        if (newWidth != originalBitmap.getWidth() || newHeight != originalBitmap.getHeight()) {
            resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
            if (resizedBitmap != originalBitmap) {
                originalBitmap.recycle(); // Liberar memoria del original
            }
        }
        
        // Guardar la imagen redimensionada
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outputFile);
            // Always written as JPEG, so any transparency in the source is lost.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, out);
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
            // The bitmap is recycled even if writing fails, so it must not be used after this
            // method.
            resizedBitmap.recycle(); // Liberar memoria
        }
        
        return outputFile;
    }
    
    /**
     * Configura un intent para grabar video con restricciones de resolución y calidad
     */
    public static void configureVideoIntent(Intent intent) {
        // Limitar duración máxima en segundos
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        
        // Configuración de calidad de video baja
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        
        // Intento de pasar parámetros a la cámara
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // These extras are a request; the camera app may ignore them.
            Bundle parameters = new Bundle();
            parameters.putInt("android.media.intent.extra.MAX_WIDTH", MAX_VIDEO_WIDTH);
            parameters.putInt("android.media.intent.extra.MAX_HEIGHT", MAX_VIDEO_HEIGHT);
            parameters.putInt("android.media.intent.extra.VIDEO_BITRATE", 2000000);
            parameters.putInt("android.media.intent.extra.VIDEO_FRAME_RATE", 30);
            intent.putExtra("android.media.intent.extra.VIDEO_PARAMETERS", parameters);
        }
    }
    
    /**
     * Obtiene un perfil de calidad optimizado para grabación de video
     */
    public static CamcorderProfile getOptimizedCamcorderProfile() {
        CamcorderProfile profile;
        
        // Usar calidad 720p si está disponible
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        } else {
            // Fallback a calidad básica como último recurso
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
        }
        
        // Overrides values from the chosen profile with fixed targets, regardless of 720p or the
        // low-quality fallback.
        profile.videoFrameRate = 30;
        profile.videoBitRate = 2000000; // ~2 Mbps
        profile.audioChannels = 1; // Mono
        profile.audioBitRate = 128000;
        profile.audioSampleRate = 44100;
        
        return profile;
    }
    
    /**
     * Verifica si un archivo necesita compresión
     */
    public static boolean needsCompression(File file, long maxSizeBytes) {
        // Strictly greater: a file exactly at the limit is not compressed.
        return file.length() > maxSizeBytes;
    }
    
    /**
     * Obtiene información básica sobre un video o imagen
     * @param context Contexto
     * @param uri Uri del archivo multimedia
     * @return Información del medio en un objeto MediaInfo
     */
    public static MediaInfo getMediaInfo(Context context, Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Dimensions come from video metadata keys, so a still image usually yields 0 for
            // width and height.
            retriever.setDataSource(context, uri);
            
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            
            // Missing keys become 0, but a non-numeric value throws NumberFormatException.
            int width = widthStr != null ? Integer.parseInt(widthStr) : 0;
            int height = heightStr != null ? Integer.parseInt(heightStr) : 0;
            long duration = durationStr != null ? Long.parseLong(durationStr) : 0;
            
            return new MediaInfo(width, height, duration);
        } finally {
            // Released in finally so the native retriever is freed on success and on failure.
            retriever.release();
        }
    }
}
