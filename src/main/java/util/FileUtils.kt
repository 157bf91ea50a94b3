/*
 * Provides file helpers for an Android app: path and extension parsing, collision-free naming,
 * copying from assets or files into app storage or shared public storage, recursive deletion, DES
 * file encryption, zip packing and unpacking, MIME guessing and content-URI lookups. Most methods
 * are stateless and work only from their arguments. The exception is copyFileToDirectory, which
 * writes mOrgDir, mOrgFileName and mOrgFileExt and then calls getUniqueName, which reads them.
 * Public-storage writes go through MediaStore on Android Q and later, and through direct file
 * writes plus a media scan below that. Most I/O failures are caught and reported as false, null or
 * an empty list rather than thrown.
 */
package util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

import logging.LazyLogFacade

object FileUtils {
    private const val TAG = "q"

    /**
     * Shared state for getUniqueName: set by copyFileToDirectory just before each name search.
     * mOrgDir is joined to the name without a separator, so it must already end with one.
     */
    var mOrgDir: String = ""
    var mOrgFileName: String = ""
    var mOrgFileExt: String = ""

    /**
     * Deletes a single file or empty directory and logs the outcome; deleteDir calls it for every
     * entry it removes.
     */
    fun deleteAndLog(file: File): Boolean {
        val success = file.delete()
        LazyLogFacade.v(TAG) { "delete $file : $success" }
        return success
    }

    // Appends "(n)" to the original name until no file with that name exists in mOrgDir
    fun getUniqueName(loopCount: Int): String {
        // Tries "a.txt", then "a(1).txt", "a(2).txt" and so on, recursing with the next count. For
        // example, if a.txt and a(1).txt exist, the third call returns "a(2).txt".
        val targetFileName = (if (loopCount == 0) {
            mOrgFileName
        } else {
            mOrgFileName + "($loopCount)"
        }) + mOrgFileExt

        if (File(mOrgDir + targetFileName).exists()) {
            return getUniqueName(loopCount + 1)
        }

        return targetFileName
    }

    /**
     * Returns the text after the last dot only when that dot comes after the last separator, so
     * "a.b/c.txt" gives "txt" while "/dir.v/file" gives "". The case is kept, unlike
     * getExtFromFileName, which lowercases.
     */
    @JvmStatic
    fun getFileExtension(filePath: String): String {
        if (filePath.isNull) {
            return filePath
        }

        val dotIndex = filePath.lastIndexOf(".")
        val separatorIndex = filePath.lastIndexOf(File.separator)
        var ext = ""
        if (dotIndex == -1) {
            return ""
        }
        if (separatorIndex < dotIndex) {
            ext = filePath.substring(dotIndex + 1)
        }
        return ext
    }

    /**
     * Returns the part after the last separator, or the whole string when there is none.
     */
    @JvmStatic
    fun getFileName(absolutePath: String): String {
        if (absolutePath.isNull) {
            return absolutePath
        }

        val lastIndexOf = absolutePath.lastIndexOf(File.separator)
        return if (lastIndexOf != -1) {
            absolutePath.substring(lastIndexOf + 1)
        } else {
            absolutePath
        }
    }

    @JvmStatic
    @Synchronized
    fun getUniqueFile(file: File?): File? {
        if (file == null) {
            return null
        }
        if (!file.exists()) {
            return file
        }

        val parentPath = file.parent?.let { it + File.separator } ?: ""
        val name = file.name
        val baseName = getNameFromFileName(name)
        val ext = getExtFromFileName(name)

        var uniqueFile = File(parentPath + name)
        var count = 0
        while (uniqueFile.exists()) {
            count++
            uniqueFile = File(parentPath + String.format(Locale.getDefault(), "%s_%d", baseName, count) + (if (ext.isEmpty()) "" else ".$ext"))
        }
        return uniqueFile
    }

    /**
     * Opens the asset and hands the stream to copyToExternalPublicDirectory. A missing asset or
     * any other exception is logged and returns false.
     */
    fun copyFromAssetsToExternalPublicDirectory(
        context: Context,
        assetAbsoluteFileName: String,
        environmentDirectory: String,
        folder: String? = null,
        destFileName: String,
        overwrite: Boolean,
    ): Boolean {
        var isSuccess = false

        try {
            context.assets.open(assetAbsoluteFileName).use { inputStream ->
                isSuccess = copyToExternalPublicDirectory(
                    context = context,
                    sourceInputStream = inputStream,
                    environmentDirectory = environmentDirectory,
                    folder = folder,
                    destFileName = destFileName,
                    overwrite = overwrite,
                )
            }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "copyFromAssetsToExternalPublicDirectory failed: ${e.message}" }
        }

        return isSuccess
    }

    /**
     * Writes the stream into a public directory such as Downloads, optionally inside a subfolder,
     * and closes the stream in every branch that reads it. It returns true on success and false
     * when the target exists and cannot be replaced, or when an exception is raised before the
     * copy finishes.
     */
    fun copyToExternalPublicDirectory(
        context: Context,
        sourceInputStream: InputStream,
        environmentDirectory: String,
        folder: String? = null,
        destFileName: String,
        overwrite: Boolean,
    ): Boolean {
        // destDirectory is the relative path for MediaStore's RELATIVE_PATH, for example
        // "Download/sub". destFile is the absolute legacy path used for the existence check and
        // the pre-Q write.
        val (destDirectory, destFile) = if (folder == null) {
            environmentDirectory to File(
                Environment.getExternalStoragePublicDirectory(environmentDirectory).path,
                destFileName
            )
        } else {
            "$environmentDirectory/$folder" to File(
                Environment.getExternalStoragePublicDirectory(environmentDirectory).path,
                "$folder/$destFileName"
            )
        }

        // An existing file is replaced only when overwrite is true and the delete succeeds;
        // otherwise the copy is refused.
        if (destFile.exists() && !(overwrite && destFile.delete())) {
            return false
        }

        LazyLogFacade.d(TAG) { "copyToExternalPublicDirectory: $destDirectory, $destFile" }

        val destFileContentType = destFile.guessContentType() ?: "*/*"
        var isSuccess = false

        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentType = when {
                    destFileContentType.startsWith("image") ->
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    destFileContentType.startsWith("video") ->
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    destFileContentType.startsWith("audio") ->
                        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }

                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, destFile.name)
                values.put(MediaStore.MediaColumns.MIME_TYPE, destFileContentType)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, destDirectory)
                // IS_PENDING = 1 hides the row from other apps while the bytes are written; it is
                // cleared below only after the copy completes.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)

                val resolver = context.contentResolver
                val uri = resolver.insert(contentType, values) ?: return false

                try {
                    sourceInputStream.use {
                        BufferedInputStream(sourceInputStream).use { inputStream ->
                            resolver.openOutputStream(uri).use { outputStream ->
                                BufferedOutputStream(outputStream).use { bufferedOutputStream ->
                                    val buf = ByteArray(1024)
                                    var length: Int

                                    while (inputStream.read(buf).also { length = it } != -1) {
                                        bufferedOutputStream.write(buf, 0, length)
                                    }
                                    isSuccess = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The half-written row is deleted before rethrowing, so the outer catch logs
                    // the error and returns false.
                    isSuccess = false
                    resolver.delete(uri, null, null)
                    throw e
                }
                // The values are cleared so that the update touches only IS_PENDING and makes the
                // item visible.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)

                true
            } else {
                // Below Q, the file is written directly and then handed to the media scanner so
                // that it shows up in media queries.
                destFile.parentFile?.mkdirs()

                sourceInputStream.use {
                    BufferedInputStream(sourceInputStream).use { bufferedInput ->
                        var length: Int
                        val buffer = ByteArray(1024)

                        FileOutputStream(destFile).use { fileOutputStream ->
                            BufferedOutputStream(fileOutputStream).use { bufferedOutputStream ->
                                while (bufferedInput.read(buffer).also { length = it } != -1) {
                                    bufferedOutputStream.write(buffer, 0, length)
                                }

                                MediaScannerConnection.scanFile(context, arrayOf(destFile.absolutePath), arrayOf(destFileContentType), null)
                                isSuccess = true
                            }
                        }
                    }
                }

                true
            }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "copyToExternalPublicDirectory failed: ${e.message}" }
            // Returns isSuccess rather than false, so an exception raised after the copy loop
            // finished still reports true.
            return isSuccess
        }
    }

    /**
     * Copies an asset to a private path using the same replace rule as
     * copyToExternalPublicDirectory. The parent directory of dest is not created here, so it must
     * already exist.
     */
    fun copyFromAssetsToAppStorage(
        context: Context,
        assetAbsoluteFileName: String,
        dest: File,
        overwrite: Boolean,
    ): Boolean {
        if (dest.exists() && !(overwrite && dest.delete())) {
            return false
        }

        var isSuccess = false

        val assetManager = context.assets
        try {
            assetManager.open(assetAbsoluteFileName).use { inputStream ->
                BufferedInputStream(inputStream).use { bufferedInputStream ->
                    var length: Int
                    val buffer = ByteArray(1024)

                    FileOutputStream(dest).use { fileOutputStream ->
                        BufferedOutputStream(fileOutputStream).use { bufferedOutputStream ->
                            while (bufferedInputStream.read(buffer).also { length = it } != -1) {
                                bufferedOutputStream.write(buffer, 0, length)
                            }

                            isSuccess = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "copyFromAssetsToAppStorage failed: ${e.message}" }
        }

        return isSuccess
    }

    /**
     * Both directory paths are joined to file names without adding a separator, so each must end
     * with one; copyFile supplies this through getPathWithoutFileName. The output directory is
     * created if it is missing. Any error is sent to Crashlytics and returns null.
     */
    fun copyFileToDirectory(
        inputDirPath: String,
        inputFileName: String,
        outputDirPath: String,
        outputFileName: String,
    ): File? {
        return try {
            val outputDir = File(outputDirPath)
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            // These fields must be set before getUniqueName runs, because it reads them. For
            // outputFileName "report.PDF", the fields become "report" and ".pdf", so the copy is
            // named "report.pdf" or "report(1).pdf".
            mOrgDir = outputDirPath
            mOrgFileName = getNameFromFileName(outputFileName)
            mOrgFileExt = getExtFromFileName(outputFileName)
            if (mOrgFileExt.isNotEmpty()) {
                mOrgFileExt = ".$mOrgFileExt"
            }

            val uniqueFileName = getUniqueName(0)

            // The destination name comes from getUniqueName, so an existing file is never
            // overwritten.
            FileInputStream(inputDirPath + inputFileName).use { fileInputStream ->
                FileOutputStream(outputDirPath + uniqueFileName).use { fileOutputStream ->
                    var length: Int
                    val buffer = ByteArray(1024)
                    while (fileInputStream.read(buffer).also { length = it } != -1) {
                        fileOutputStream.write(buffer, 0, length)
                    }
                    fileOutputStream.flush()
                }
            }

            File(outputDirPath + uniqueFileName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Splits the source path into directory and name, then copies under the given output name.
     */
    fun copyFile(
        inputFullPath: String,
        outputDirPath: String,
        outputFileName: String,
    ): File? {
        return copyFileToDirectory(
            inputDirPath = getPathWithoutFileName(inputFullPath),
            inputFileName = getFileName(inputFullPath),
            outputDirPath = outputDirPath,
            outputFileName = outputFileName,
        )
    }

    /**
     * Keeps the source file's own name; a clash in the target directory gets a "(n)" suffix.
     */
    fun copyFile(inputFullPath: String, outputDirPath: String): File? {
        LazyLogFacade.v(TAG) { "copyFile: $inputFullPath" }
        val pathWithoutFileName = getPathWithoutFileName(inputFullPath)
        val fileName = getFileName(inputFullPath)
        return copyFileToDirectory(
            inputDirPath = pathWithoutFileName,
            inputFileName = fileName,
            outputDirPath = outputDirPath,
            outputFileName = fileName,
        )
    }

    /**
     * Joins the two parts without a separator, so the directory must end with one.
     */
    fun deleteFile(inpuDirPath: String, inputFileName: String): Boolean {
        return try {
            File(inpuDirPath + inputFileName).delete()
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "deleteFile failed: ${e.message}" }
            false
        }
    }

    /**
     * With lastModified at 0, the whole tree is removed, including the root. With a positive
     * cutoff, only files older than it are deleted, and a directory is removed only if it was
     * already empty when listed. A directory whose files all go in this pass therefore stays until
     * a later call. The first failed delete stops the walk and returns false, and a null file
     * counts as success.
     */
    fun deleteDir(file: File?, lastModified: Long = 0): Boolean {
        file ?: return true

        return if (file.isDirectory) {
            // 재귀 삭제 + 빈 디렉토리 삭제
            val children = file.list()

            if (children != null) {
                for (child in children) {
                    if (!deleteDir(File(file, child), lastModified)) {
                        return false
                    }
                }
            }

            // children was read before the recursion, so it reflects the directory's contents
            // before this pass deleted anything.
            if (lastModified > 0) {
                if (children.isNullOrEmpty()) {
                    deleteAndLog(file)
                } else {
                    true
                }
            } else {
                deleteAndLog(file)
            }
        } else {
            // 실제 삭제
            if (lastModified > 0) {
                if (file.lastModified() < lastModified) {
                    deleteAndLog(file)
                } else {
                    true
                }
            } else {
                deleteAndLog(file)
            }
        }
    }

    fun encryptedFile(path: String, encPath: String, key: String): File? {
        return File(path).encryptedFile(encPath, key)
    }

    /**
     * Encrypts this file with DES in ECB mode and PKCS5 padding, writing to encPath and returning
     * that file, or null on any exception.
     */
    fun File.encryptedFile(encPath: String, key: String): File? =
        try {
            // The output file is created before the key is checked, so a failure still leaves it
            // on disk, possibly empty.
            val outFile = File(encPath).apply {
                if (!exists()) {
                    createNewFile()
                }
            }

            // DESKeySpec uses the first 8 bytes of the key's default-charset encoding and throws
            // if there are fewer than 8, which lands in the catch and returns null.
            val keySpec = DESKeySpec(key.toByteArray())
            val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec)

            val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding").apply {
                init(Cipher.ENCRYPT_MODE, secretKey)
            }

            inputStream().use { inputStream ->
                CipherInputStream(inputStream, cipher).use { cipherInputStream ->
                    FileOutputStream(outFile).use { outputStream ->
                        cipherInputStream.copyTo(outputStream)
                    }
                }
            }

            outFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun decryptedFile(encPath: String, decPath: String, key: String): File? {
        return File(encPath).decryptedFile(decPath, key)
    }

    /**
     * Reverses encryptedFile with the same key derivation; the key must match the one used to
     * encrypt.
     */
    fun File.decryptedFile(decPath: String, key: String): File? =
        try {
            val outFile = File(decPath).apply {
                if (!exists()) {
                    createNewFile()
                }
            }

            val keySpec = DESKeySpec(key.toByteArray())
            val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec)

            val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding").apply {
                init(Cipher.DECRYPT_MODE, secretKey)
            }

            // Decryption goes through CipherOutputStream, whose close runs the final block and
            // strips the padding, so the output is complete only after the use block ends.
            FileInputStream(this@decryptedFile).use { inputStream ->
                FileOutputStream(outFile).use { fileOutputStream ->
                    CipherOutputStream(fileOutputStream, cipher).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }

            outFile
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "decryptedFile failed: ${e.message}" }
            e.printStackTrace()
            null
        }

    /**
     * Zips the top-level files of dirPath: those matching targetFileExt when it is non-empty,
     * otherwise every regular file, with subdirectories skipped. The result is null when the
     * directory cannot be listed, nothing matches or any exception occurs.
     */
    fun createZip(dirPath: String, targetFileExt: String?, outputZipFile: File): File? {
        return try {
            // An empty extension is treated the same as null, meaning no filter.
            val targetFileExtNotNull = if (targetFileExt?.isNotEmpty() == true) {
                targetFileExt
            } else {
                null
            }

            val files = (targetFileExtNotNull?.let { nonNullExt ->
                File(dirPath).listFiles(ExtensionFilter(nonNullExt))?.asList()
            }
                ?: File(dirPath).listFiles()?.filter { it.isFile }) ?: return null

            if (files.isEmpty()) return null

            createZip(files, outputZipFile)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Replaces outputZipFile and stores each file as a flat entry named by its file name alone.
     * Two files with the same name make ZipOutputStream throw a duplicate-entry ZipException.
     */
    @Throws(IOException::class)
    fun createZip(files: List<File>, outputZipFile: File): File {
        if (outputZipFile.exists()) {
            outputZipFile.delete()
        }

        ZipOutputStream(outputZipFile.outputStream()).use { zip ->
            files.forEach { file ->
                file.inputStream().use { origin ->
                    zip.putNextEntry(ZipEntry(file.name))
                    origin.copyTo(zip)
                    zip.closeEntry()
                }
            }
        }

        return outputZipFile
    }

    /**
     * Extracts every entry into the zip's own directory and returns the regular files written. On
     * an exception, the error is logged and the files extracted so far are returned.
     */
    fun unzip(zipFile: File): List<File> {
        LazyLogFacade.d(TAG) { "unzip: $zipFile" }

        val textFiles = mutableListOf<File>()

        try {
            ZipInputStream(zipFile.inputStream()).use { zin ->
                val baseDir = (zipFile.parentFile ?: File("")).canonicalFile
                // A trailing separator is appended so that a sibling such as "/data/app2" does not
                // pass a prefix check for "/data/app".
                val basePath = baseDir.path.let { if (it.endsWith(File.separator)) it else it + File.separator }
                var zipentry = zin.nextEntry
                while (zipentry != null) {
                    val file = File(zipFile.parentFile, zipentry.name)
                    LazyLogFacade.d(TAG) { "unzip entry: $zipentry -> $file" }

                    val canonicalFile = file.canonicalFile
                    // Entries whose canonical path resolves outside the zip's directory, for
                    // example "../x.txt", are logged and not written.
                    if (canonicalFile != baseDir && !canonicalFile.path.startsWith(basePath)) {
                        LazyLogFacade.e(TAG) { "unzip entry outside target directory skipped: ${zipentry?.name}" }
                    } else if (zipentry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        FileOutputStream(file).use { fos ->
                            zin.copyTo(fos)
                        }

                        textFiles.add(file)
                    }

                    zin.closeEntry()
                    zipentry = zin.nextEntry
                }

                LazyLogFacade.d(TAG) { "unzip done" }
            }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "unzip failed: ${e.message}" }
        }

        return textFiles
    }

    /**
     * Logs the tree under file, indenting each level by two more spaces; lvl 0 gives no
     * indentation.
     */
    fun logDir(file: File?, lvl: Int) {
        var logString: String
        file ?: return

        val logHeader = StringBuilder().apply {
            while (length < lvl * 2) append(" ")
        }.toString()

        if (file.isDirectory) {
            logString = "- $logHeader $file"
            LazyLogFacade.v(TAG) { logString }

            file.list()?.forEach { logDir(File(file, it), lvl + 1) }
        } else {
            logString = "- $logHeader $file"
            LazyLogFacade.v(TAG) { logString }
        }
    }

    /**
     * Returns the lowercased text after the last dot, for example "archive.tar.GZ" gives "gz", or
     * "" when there is no dot. Separators are not considered, so pass a bare file name.
     */
    fun getExtFromFileName(fileName: String?): String =
        if (fileName != null && fileName.isNotNull) {
            fileName.lastIndexOf(".").let { beginIndex ->
                if (beginIndex != -1) {
                    fileName.substring(beginIndex + 1).lowercase(Locale.getDefault())
                } else {
                    ""
                }
            }
        } else {
            ""
        }

    /**
     * Takes a media document ID such as "image:42", uses the part after ':' as the _id in the
     * Images collection and returns its DATA column. The result is "" when no row matches.
     */
    fun getFileFromMediaDocumentUri(activity: Activity, uri: Uri?): String {
        return DocumentsContract.getDocumentId(uri).split(":").let { split ->
            val selection = "_id=?"
            val selectionArgs = arrayOf(split[1])

            val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)

            val cursor: Cursor? = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                filePathColumn, selection, selectionArgs, null)

            val columnIndex = cursor!!.getColumnIndex(filePathColumn[0])

            val result = if (cursor.moveToFirst()) cursor.getString(columnIndex) else ""
            cursor.close()

            return result
        }
    }

    /**
     * Strips everything up to the last "/", then the last extension: "/a/b.tar.gz" gives "b.tar",
     * and ".hidden" gives "".
     */
    fun getNameFromFileName(fileName: String?): String =
        if (fileName != null && fileName.isNotNull) {
            fileName.substring(fileName.lastIndexOf("/") + 1).let { sub ->
                val beginIndex = sub.lastIndexOf(".")
                if (beginIndex != -1) sub.substring(0, beginIndex) else sub
            }
        } else {
            ""
        }

    // Replaces every character that is not Hangul, a digit, a latin letter or whitespace with "_"
    fun String.getFileNameFromSpecialLetter(fileNameBase: String): String {
        val name = getNameFromFileName(this)
        val ext = getExtFromFileName(this)
        val replaced = Regex("[^\uac00-\ud7a3xfe0-9a-zA-Z\\s]").replace(name, "_")

        // Each disallowed character is replaced one for one, so replaced is empty only when the
        // name was. For ".txt", the result is fileNameBase + ".txt".
        return (if (replaced.isNotEmpty()) replaced else fileNameBase) + (if (ext.isEmpty()) "" else ".$ext")
    }

    /**
     * Returns fileNameExt when it is free. Otherwise it appends a counter directly before the
     * extension, with no separator, giving "a1.txt", "a2.txt", and so on, and keeps the original
     * extension case.
     */
    fun getFileNameNoDuplicated(dir: String, fileNameExt: String): String {
        val separator = File.separator

        var dirPath = dir

        if (!dirPath.endsWith(separator)) {
            dirPath += separator
        }

        var file = File(dirPath + fileNameExt)

        if (!file.exists()) {
            return fileNameExt
        }

        val lastIndexOf = fileNameExt.lastIndexOf(".")
        var baseName = fileNameExt
        var ext = ""

        if (lastIndexOf > -1) {
            baseName = fileNameExt.substring(0, lastIndexOf)
            ext = fileNameExt.substring(fileNameExt.lastIndexOf("."))
        }

        var en = 0

        while (file.exists()) {
            en++
            file = File(dirPath + baseName + en.toString() + ext)
        }

        return file.name
    }

    /**
     * Concatenates the parts with no delimiter, so ("ab", "c") and ("a", "bc") hash the same. It
     * returns 40 lowercase hex digits of SHA-1, or the string's decimal hashCode if SHA-1 is
     * unavailable.
     */
    fun getHexString(vararg data: String): String {
        var joined = ""

        return try {
            for (part in data) {
                joined += part
            }

            val digest = MessageDigest.getInstance("SHA1")
            digest.update(joined.toByteArray(Charsets.UTF_8))

            val builder = StringBuilder()
            for (b in digest.digest()) {
                // The mask makes each byte unsigned, and the zero is padded in so that byte 0x0a
                // prints as "0a", not "a".
                val hex = Integer.toHexString(b.toInt() and 0xff)
                if (hex.length == 1) {
                    builder.append('0')
                }
                builder.append(hex)
            }
            builder.toString()
        } catch (e: NoSuchAlgorithmException) {
            joined.hashCode().toString()
        }
    }

    /**
     * Returns the DATA column of the first row for the URI, or "" when the query returns no cursor
     * or no rows. The cursor is closed in both non-null branches.
     */
    fun getPathFromUri(context: Context, uri: Uri): String {
        val contentResolver: ContentResolver = context.contentResolver
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)

        return if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)

                cursor.getString(idx).apply {
                    cursor.close()
                }
            } else {
                cursor.close()
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Keeps the trailing separator, so "/a/b.txt" gives "/a/". Without a separator, the input is
     * returned unchanged.
     */
    fun getPathWithoutFileName(absolutePath: String): String =
        if (absolutePath.isNull) {
            absolutePath
        } else {
            val lastIndexOf = absolutePath.lastIndexOf(File.separator)
            if (lastIndexOf != -1) {
                absolutePath.substring(0, lastIndexOf + 1)
            } else {
                absolutePath
            }
        }

    /**
     * Only the directory part is checked: "/a/.cache/f.txt" is true, while "/a/.f.txt" is false
     * because the file name is dropped first.
     */
    fun hasHiddenDirectory(path: String): Boolean {
        val pathSegments = getPathWithoutFileName(path).split("/").toTypedArray()

        if (pathSegments.isNotEmpty()) {
            for (eachSegment in pathSegments) {
                if (eachSegment.startsWith(".")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only for URIs from the platform media documents provider; getFileFromMediaDocumentUri
     * expects IDs from such URIs.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * These properties expect a bare extension without the dot and compare it case-insensitively
     * with a fixed list.
     */
    val String.isImageFileType: Boolean
        get() {
            if (isNotNull) {
                when (lowercase(Locale.getDefault())) {
                    "jpg", "jpeg", "png", "gif", "bmp", "pcx", "tif" -> return true
                }
            }
            return false
        }

    val String.isAudioFileType: Boolean
        get() {
            if (isNotNull) {
                when (lowercase(Locale.getDefault())) {
                    "mp3", "m4a" -> return true
                }
            }
            return false
        }

    val String.isStreamingAudioFileType: Boolean
        get() {
            if (isNotNull) {
                when (lowercase(Locale.getDefault())) {
                    "mp3", "wav", "wma", "m4a" -> return true
                }
            }
            return false
        }

    val String.isStreamingVideoFileType: Boolean
        get() {
            if (isNotNull) {
                when (lowercase(Locale.getDefault())) {
                    "mp4", "wmv", "mkv", "3gp" -> return true
                }
            }
            return false
        }

    val String.isDocumentFileType: Boolean
        get() {
            val docExtList = listOf(
                "doc", "docx", "dot", "dotx", "rtf", "xls", "xlsx",
                "xlt", "xltx", "xlsm", "cell", "ppt", "pptx", "pps",
                "ppsx", "pot", "potx", "show", "hwp", "hwpx", "hwt",
                "hwdt", "hml", "pdf"
            )

            var isDoc = false
            // return@forEach ends only the current lambda call, so the scan continues, but isDoc
            // stays true once set.
            docExtList.forEach {
                if (it == this@isDocumentFileType.lowercase(Locale.ROOT)) {
                    isDoc = true
                    return@forEach
                }
            }

            return isDoc
        }

    /**
     * Replaces only the extension characters and keeps the dot: ("a/b.txt", "pdf") gives
     * "a/b.pdf". When the path has no extension that getFileExtension recognises, "." + ext is
     * appended.
     */
    fun changeExtension(targetPath: String, ext: String): String {
        val fileExt: String

        return if (targetPath.isNull || ext.isNull) {
            ""
        } else {
            fileExt = getFileExtension(targetPath)

            if (fileExt.isNull) {
                targetPath + "." + ext
            } else {
                targetPath.substring(0, targetPath.length - fileExt.length) + ext
            }
        }
    }

    /**
     * Drops any directory part and inserts the current epoch millis before the lowercased
     * extension: "dir/photo.JPG" gives "photo_<millis>.jpg". Without both a name and an extension,
     * only the name is returned.
     */
    val String.fileNameWithTimeStamp: String
        get() {
            val name = getNameFromFileName(this)
            val ext = getExtFromFileName(this)

            return if (name.isNotNull and ext.isNotNull) {
                "${name}_${System.currentTimeMillis()}.$ext"
            } else {
                name
            }
        }

    /**
     * Inserts a PNG row into the shared Images collection and writes the bitmap into it. It
     * returns false when the insert yields no URI, the stream cannot be opened or compression
     * fails. PNG is lossless, so the quality value 100 has no effect.
     */
    fun saveFileToExternalStorage(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }

        val resolver = context.contentResolver

        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            var outputStream: OutputStream? = null

            try {
                outputStream = resolver.openOutputStream(uri)

                if (outputStream != null) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) return false
                } else {
                    return false
                }
            } catch (e: FileNotFoundException) {
                LazyLogFacade.report("fail saveToFile")

                return false
            } finally {
                outputStream?.close()
            }
        } ?: return false

        return true
    }

    fun List<File>.guessContentType(): String? {
        val types = map {
            val mimeType = it.guessContentType() ?: return null
            mimeType.split("/").takeIf { split ->
                split.size == 2
            } ?: return null
        }

        if (types.isEmpty()) return null

        val majorTypes = types.map { type ->
            type[0]
        }.distinct()

        val mediumTypes = types.map { type ->
            type[1]
        }.distinct()

        // Majors are checked first, so differing minors matter only when every file shares one
        // major type.
        return when {
            majorTypes.size > 1 -> "*/*"
            mediumTypes.size > 1 -> "${majorTypes.first()}/*"
            else -> "${majorTypes.first()}/${mediumTypes.first()}"
        }
    }

    /**
     * Guesses from the file name's extension alone, using the URLConnection table; the file's
     * contents are never read, and null means unknown.
     */
    fun File.guessContentType(): String? {
        return URLConnection.guessContentTypeFromName(name)
    }

    /**
     * Returns the text after the first comma of a data URI such as "data:image/png;base64,<body>",
     * or the whole input when there is no comma.
     */
    fun getBodyInBase64DataUri(base64DataUri: String) =
        base64DataUri.split(",").getOrNull(1) ?: base64DataUri

    /**
     * Returns only the subtype, for example "png" from "data:image/png;base64,...". It returns
     * null when the header does not start with "data:" and end with ";base64", or when the type or
     * subtype is empty.
     */
    fun getFileTypeInBase64DataUri(base64DataUri: String): String? {
        if (base64DataUri.isBlank()) return null

        return base64DataUri
            .split(",")
            .firstOrNull()
            ?.takeIf { it.startsWith("data:") && it.endsWith(";base64") }
            ?.substringAfter("data:")
            ?.substringBefore(";base64")
            ?.takeIf { it.isNotEmpty() }
            ?.split("/")
            ?.getOrNull(1)
            ?.takeIf { it.isNotEmpty() }
    }
}
