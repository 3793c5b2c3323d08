// Stand-in for an ad-settings config provider: the source AdSettings are parsed from (type only).
package provider;

public interface ConfigProvider {
}
