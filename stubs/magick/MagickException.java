// Stand-in for JMagick's magick.MagickException (android-lib-magick, not served by any registry).
package magick;

public class MagickException extends Exception {

    public MagickException(String message) {
        super(message);
    }
}
