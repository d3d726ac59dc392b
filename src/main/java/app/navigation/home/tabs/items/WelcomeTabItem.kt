package app.navigation.home.tabs.items

class WelcomeTabItem : BaseTabItem(-16)
