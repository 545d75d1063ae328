/*
 * Reports which photo source the user picked: camera or album.
 */
package unnamed;

public interface PhotoPickListener {
    void onCarmeraClick();

    void onAlbumClick();
}
