package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * Material icons. The build has no material-icons artifact, so each one keeps a body that builds
 * its ImageVector as the library does (no mapping). Schedule is the clock (Icons.Filled.Schedule)
 * beside the usage reminder's minute limit.
 */
object MaterialIcons {
    private val schedule: ImageVector by lazy {
        ImageVector.Builder("Filled.Schedule", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathParser().parsePathString(
                    "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2z" +
                        "M12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8z" +
                        "M12.5,7H11v6l5.25,3.15 0.75,-1.23 -4.5,-2.67z"
                ).toNodes(),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    @JvmStatic
    fun Schedule(): ImageVector = schedule
}
