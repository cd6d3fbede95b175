package app.billing;

/**
 * One entry of AppSettings.configItems. Nothing reads its content.
 */
public class ConfigItem {
}
