package app.navigation.home.tabs.items

class FlowTabItem : BaseTabItem(-9)
