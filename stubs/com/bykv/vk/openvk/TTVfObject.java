// Stand-in for the Pangle ad SDK (its "openvk" build): a loaded ad of any kind, which the app hands on as it is.
package com.bykv.vk.openvk;

public class TTVfObject {
}
