package source;

/** An ad-settings source descriptor (type only). */
public class AdSource {
}
