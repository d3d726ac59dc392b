package app.navigation.home.tabs.items

class TabMenuItem : BaseTabItem(-13)
