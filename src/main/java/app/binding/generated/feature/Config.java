package app.binding.generated.feature;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the feature config module, which declares no layouts of its own. */
public class Config extends EmptyBinderMapper {
}
