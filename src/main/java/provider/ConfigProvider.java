package provider;

/** An ad-settings config provider: the source AdSettings are parsed from (type only). */
public interface ConfigProvider {
}
