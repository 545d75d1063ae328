package unnamed;

/**
 * The file chooser params as ChromeClientDelegate receives them; same members as FileChooserParams.
 */
public abstract class FileChooserParamsBase extends FileChooserParams {
}
