package navigation

// What ProfileRepository.updateProfile sends; no built screen builds one yet, so it holds nothing.
class NavigationRequest
