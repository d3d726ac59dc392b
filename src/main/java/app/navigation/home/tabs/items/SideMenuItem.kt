package app.navigation.home.tabs.items

class SideMenuItem : BaseTabItem(-10)
