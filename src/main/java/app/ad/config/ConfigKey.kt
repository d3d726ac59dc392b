package app.ad.config

/**
 * Short name a config field has in the served JSON; [AliasFieldNamingStrategy] turns it into the
 * field's real key.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ConfigKey(val value: String)
