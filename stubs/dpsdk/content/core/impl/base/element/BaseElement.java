// Stand-in for the content (DP) SDK: the base of the widget elements it hands to the host.
package dpsdk.content.core.impl.base.element;

import com.bytedance.sdk.dp.IDPElement;

public abstract class BaseElement implements IDPElement {
}
