/*
 * Reads a local file as an ExoPlayer data source through a RandomAccessFile. open takes the path
 * from the URI, seeks to the requested position and works out how many bytes may be read. read
 * then counts that budget down and reports progress to the base class. close releases the file and
 * ends the transfer only if open got as far as marking it opened. IOExceptions from file access
 * leave as FileDataSourceException.
 */
package datasource;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class FileDataSource extends BaseDataSource {

    public RandomAccessFile file;
    /**
     * Bytes that read may still return; set by open and reduced by each positive read.
     */
    public long bytesRemaining;
    /**
     * Set only after open succeeds, so close reports transferEnded once and never for a failed
     * open.
     */
    public boolean opened;

    /**
     * Opens the URI's path read-only. A null path throws NullPointerException, which is not
     * wrapped. When the file is missing and the URI has a query or fragment, the message points at
     * them, since those parts are not in the path.
     */
    public static RandomAccessFile openFile(Uri uri) throws FileDataSourceException {
        try {
            return new RandomAccessFile(Objects.requireNonNull(uri.getPath()), "r");
        } catch (FileNotFoundException e) {
            if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
                throw new FileDataSourceException(e, String.format(
                        "uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s",
                        uri.getPath(), uri.getQuery(), uri.getFragment()));
            }
            throw new FileDataSourceException(e);
        }
    }

    public static final class FileDataSourceException extends IOException {
        public FileDataSourceException(FileNotFoundException cause, String message) {
            super(message, cause);
        }

        public FileDataSourceException(IOException cause) {
            super(cause);
        }
    }

    public Uri uri;

    public FileDataSource() {
        // false marks this source as not network-backed for the base class.
        super(false);
    }

    @Override
    public final long open(DataSpec dataSpec) throws FileDataSourceException {
        long length;
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;
            // Called before the file is opened, so listeners hear of the attempt even when opening
            // then fails.
            transferInitializing(dataSpec);
            RandomAccessFile openFile = openFile(uri);
            this.file = openFile;
            openFile.seek(position);
            length = dataSpec.length;
            // -1 means read to the end: a 100-byte file opened at position 30 leaves 70 bytes.
            if (length == -1) {
                length = this.file.length() - position;
            }
            this.bytesRemaining = length;
            // A position past the end gives a negative count (position 120 in a 100-byte file
            // gives -20) and fails here; opened stays false.
            if (length < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final void close() throws FileDataSourceException {
        // The URI is cleared first and the file reference is dropped in finally, so a failing
        // close still leaves the source reset.
        this.uri = null;
        try {
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        } finally {
            this.file = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws FileDataSourceException {
        // A zero-length request returns 0 without touching the file, even when no bytes remain.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // -1 signals end of input once the budget from open is used up.
        if (remaining == 0) {
            return -1;
        }
        try {
            RandomAccessFile randomAccessFile = this.file;
            // The request is clamped to the bytes left. The result fits in an int because length is
            // an int.
            int read = randomAccessFile.read(buffer, offset, (int) Math.min(remaining, length));
            // Only positive counts reduce the budget; a -1 from the file is passed straight back.
            if (read > 0) {
                this.bytesRemaining -= read;
                bytesTransferred(read);
            }
            return read;
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }
    }
}
