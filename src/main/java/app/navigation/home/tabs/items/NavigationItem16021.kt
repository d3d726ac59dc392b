package app.navigation.home.tabs.items

class NavigationItem16021 : BaseTabItem(16021)
