/*
 * Function object that exposes an interface's address enumeration as a Sequence for sequence-style
 * filtering.
 */
package app.net.model

import java.net.InetAddress
import java.net.NetworkInterface

object NetworkInterfaceAddresses: (NetworkInterface) -> Sequence<InetAddress> {
	override fun invoke(networkInterface: NetworkInterface): Sequence<InetAddress> {
		val rawData = networkInterface.inetAddresses
		// The sequence wraps one iterator, so it can be consumed only once.
		return rawData.iterator().asSequence()
	}
}
