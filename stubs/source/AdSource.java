// Stand-in for an ad-settings source descriptor (type only).
package source;

public class AdSource {
}
