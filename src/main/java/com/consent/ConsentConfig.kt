package com.consent

/** What a consent change applies to: the ad key whose state is let go when consent is withdrawn. */
class ConsentConfig(@JvmField val target: String)
