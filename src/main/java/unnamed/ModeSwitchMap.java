package unnamed;

final class ModeSwitchMap {
}
