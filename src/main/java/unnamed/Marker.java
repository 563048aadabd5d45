package unnamed;

//马克类标志
interface Marker {
}
